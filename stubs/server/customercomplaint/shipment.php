<?php
// Stand-in for the Premier One app's backend (shared code in ../lib.php)
require __DIR__ . '/../lib.php';
// One row per shipment, or per machine when detail=true
serve("SELECT p.*, IFNULL(a.machineid,'') AS machineid, IFNULL(a.snmachine,'') AS snmachine FROM shipment p LEFT JOIN shipmentdetails a ON a.noshipment=p.noshipment",
    (req('detail') == 'true' ? '' : 'GROUP BY p.noshipment ') . 'ORDER BY p.noshipment DESC', [
    'ALL' => [''],
    'LAST_SHIPMENT' => ['SELECT * FROM shipment ORDER BY created DESC, noshipment DESC'],
    'SELECTED_BYDATE' => ['DATE(p.created) BETWEEN ? AND ?', '@datefrom', '@datethrough'],
    'SELECTED_COMPLAINT_BYCUSTOMER' => ['p.consigneethree IN (SELECT customername FROM customer WHERE customerid=?)', 'customerid'],
    'SELECTED_CODEPART' => ['a.machineid LIKE ?', '%machineid'],
    'SELECTED_SNMACHINE' => ['a.snmachine LIKE ?', '%snmachine'],
    'SELECTED_CUSTOMER' => ['p.consigneethree LIKE ?', '%consignee'],
    'SELECTED_FILTER' => ["CONCAT_WS(' ',p.noshipment,p.do,p.consignee,p.consigneetwo,p.consigneethree,a.machineid,a.snmachine) LIKE ?", '%condition'],
    'SELECTED_MACHINE' => ['a.snmachine=?', 'snmachine'],
    'SELECTED_SHIPMENT_BYMAINDISTRIBUTOR' => ['p.consignee=?', 'consignee'],
    '*' => ['p.noshipment=? OR p.do LIKE ?', 'params', '%params'],
]);
