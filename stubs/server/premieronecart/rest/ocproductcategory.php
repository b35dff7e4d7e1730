<?php
// Stand-in for the Premier One app's catalogue backend (OpenCart REST; shared code in ../../lib.php)
require __DIR__ . '/../../lib.php';
serve('SELECT c.category_id, d.name, d.description FROM oc_category c JOIN oc_category_description d ON d.category_id=c.category_id', 'ORDER BY c.sort_order, d.name', [
    'ALL' => [''],
    'ALL_JOINED' => ['d.name LIKE ?', '%categoryname'],
    '#' => ['c.category_id=?', 'params'],
    '*' => ['d.name LIKE ?', '%params'],
]);
