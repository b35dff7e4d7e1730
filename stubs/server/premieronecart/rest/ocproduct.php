<?php
// Stand-in for the Premier One app's catalogue backend (OpenCart REST; shared code in ../../lib.php)
require __DIR__ . '/../../lib.php';
$attr = 'p.product_id IN (SELECT pa.product_id FROM oc_product_attribute pa JOIN oc_attribute_description ad ON ad.attribute_id=pa.attribute_id WHERE ad.name LIKE ?)';
serve("SELECT p.product_id, p.model, p.sku, p.location, p.quantity, IFNULL(ss.name,'') AS stockname, p.image, IFNULL(m.name,'') AS manufacturername,
    IFNULL(m.image,'') AS manufacturerimage, p.price, p.points, p.date_available, p.weight, IFNULL(wc.title,'') AS weighttitle, IFNULL(wc.unit,'') AS weightunit,
    p.length, p.width, p.height, IFNULL(lc.title,'') AS lengthtitle, IFNULL(lc.unit,'') AS lengthunit, p.sort_order, p.status, p.viewed, p.date_added,
    p.date_modified, pd.name AS productname, pd.description AS productdescription, IFNULL(cd.name,'') AS categoryname, pd.meta_keyword
    FROM oc_product p JOIN oc_product_description pd ON pd.product_id=p.product_id
    LEFT JOIN oc_product_to_category pc ON pc.product_id=p.product_id LEFT JOIN oc_category_description cd ON cd.category_id=pc.category_id
    LEFT JOIN oc_stock_status ss ON ss.stock_status_id=p.stock_status_id LEFT JOIN oc_manufacturer m ON m.manufacturer_id=p.manufacturer_id
    LEFT JOIN oc_weight_class_description wc ON wc.weight_class_id=p.weight_class_id LEFT JOIN oc_length_class_description lc ON lc.length_class_id=p.length_class_id",
    'GROUP BY p.product_id ORDER BY p.sort_order, pd.name', [
    'ALL' => [''],
    'ALL_JOINED' => ["pd.name LIKE ? AND IFNULL(cd.name,'') LIKE ?", '%productname', '%categoryname'],
    'SELECTED_ATTRIBUTE' => ["pd.name LIKE ? AND IFNULL(cd.name,'') LIKE ? AND $attr", '%productname', '%categoryname', '%attribute'],
    '#' => ['p.product_id=?', 'params'],
    '*' => ['pd.name LIKE ?', '%params'],
]);
