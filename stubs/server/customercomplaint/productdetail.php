<?php
// Stand-in for the Premier One app's backend (shared code in ../lib.php)
require __DIR__ . '/../lib.php';
// A raw keyword is a production code (the serial number's prefix) or part text
serve('SELECT * FROM product_dtl', 'ORDER BY codeproduction, productdtlid', [
    'ALL' => [''],
    'SELECTED_STATUS' => ['statuspart=?', 'status'],
    'SELECTED_MACHINE' => ['codeproduction=?', 'codeproduction'],
    '*' => ["codeproduction=? OR CONCAT_WS(' ',partid,partname) LIKE ?", 'params', '%params'],
]);
