<?php
// Stand-in for the Premier One app's catalogue backend (OpenCart REST; shared code in ../../lib.php)
require __DIR__ . '/../../lib.php';
serve('SELECT product_id, product_image_id, image, sort_order FROM oc_product_image', 'ORDER BY product_id, sort_order', ['ALL' => [''], '*' => ['product_id=?', 'params']]);
