<?php
// Stand-in for the Premier One app's catalogue backend (OpenCart REST; shared code in ../../lib.php)
require __DIR__ . '/../../lib.php';
serve('SELECT review_id, product_id, customer_id, rating, status, author, text, date_added, date_modified FROM oc_review', 'ORDER BY date_added DESC', [
    'ALL' => [''],
    'SELECTED_PRODUCT' => ['product_id=?', 'productid'],
    'SELECTED_CUSTOMER' => ['customer_id=?', 'customerid'],
    '*' => ['product_id=?', 'params'],
]);
