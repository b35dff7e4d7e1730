<?php
// Stand-in for the Premier One app's catalogue backend (OpenCart REST; shared code in ../../lib.php)
require __DIR__ . '/../../lib.php';
// A number is a product id, other text a category name
serve('SELECT a.attribute_id, a.name FROM oc_attribute_description a', 'ORDER BY a.name', [
    'ALL' => [''],
    '#' => ['a.attribute_id IN (SELECT attribute_id FROM oc_product_attribute WHERE product_id=?)', 'params'],
    '*' => ['a.attribute_id IN (SELECT pa.attribute_id FROM oc_product_attribute pa JOIN oc_product_to_category pc ON pc.product_id=pa.product_id JOIN oc_category_description cd ON cd.category_id=pc.category_id WHERE cd.name LIKE ?)', '%params'],
]);
