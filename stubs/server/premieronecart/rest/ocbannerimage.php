<?php
// Stand-in for the Premier One app's catalogue backend (OpenCart REST; shared code in ../../lib.php)
require __DIR__ . '/../../lib.php';
serve('SELECT banner_id, banner_image_id, title, link, image, sort_order FROM oc_banner_image', 'ORDER BY banner_id, sort_order', ['ALL' => [''], '*' => ['banner_id=?', 'params']]);
