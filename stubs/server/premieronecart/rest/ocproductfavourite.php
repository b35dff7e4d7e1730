<?php
// Stand-in for the Premier One app's catalogue backend (OpenCart REST; shared code in ../../lib.php)
require __DIR__ . '/../../lib.php';
serve('SELECT product_id, customer_id, date_added FROM oc_customer_wishlist', 'ORDER BY date_added DESC', ['ALL' => [''], '*' => ['customer_id=?', 'params']]);
