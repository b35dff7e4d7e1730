<?php
// Stand-in for the Premier One app's backend (shared code in ../lib.php)
require __DIR__ . '/../lib.php';
serve('SELECT rowid, noshipment, machineid, snmachine, verify FROM shipmentdetails', 'ORDER BY rowid', ['ALL' => [''], '*' => ['noshipment=?', 'params']]);
