<?php
// Stand-in for the Premier One app's backend (shared code in ../lib.php)
require __DIR__ . '/../lib.php';
serve('SELECT * FROM product', 'ORDER BY codeproduction', [
    'ALL' => [''],
    'SELECTED_STATUS' => ['statusmachine=?', 'status'],
    'SELECTED_MACHINE' => ['codeproduction=?', 'codeproduction'],
    'LAST_SHIPMENT' => ['SELECT * FROM product ORDER BY codeproduction DESC'],
    '*' => ["CONCAT_WS(' ',codepart,codeproduction,description) LIKE ?", '%params'],
]);
