<?php
// Stand-in for the Premier One app's backend (shared code in ../lib.php)
require __DIR__ . '/../lib.php';
// params is Base64 of a SELECT built by the app (ShipmentRepository.Retreive); '+' may arrive as a space
$sql = rtrim(base64_decode(str_replace(' ', '+', req('params'))), "; \r\n\t");
reply(preg_match('/^\s*SELECT\s/i', $sql) ? db()->query($sql)->fetchAll() : []);
