<?php
// Stand-in for the Premier One app's backend (shared code in ../lib.php)
require __DIR__ . '/../lib.php';
$k = "CONCAT_WS(' ',ticketid,subject,maindistributorname,staffname,action) LIKE ?";
serve('SELECT * FROM solvecomplaint', 'ORDER BY ticketid DESC', [
    'ALL' => [''],
    'JOIN_COMPLAINT_BYMAINDISTRIBUTOR' => ['maindistributorid=?', 'maindistributorid'],
    'SELECTED_COMPLAINT_BYSTATUS' => ['status=?', 'status'],
    'SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS' => ['maindistributorid=? AND status=?', 'maindistributorid', 'status'],
    'SELECTED_COMPLAINT_BYSEARCH' => [$k, '%keyword'],
    'SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH' => ["maindistributorid=? AND $k", 'maindistributorid', '%keyword'],
    'SELECTED_COMPLAINT_BYDATE' => ['DATE(startdate) BETWEEN ? AND ?', '@datefrom', '@datethrough'],
    'SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE' => ['maindistributorid=? AND DATE(startdate) BETWEEN ? AND ?', 'maindistributorid', '@datefrom', '@datethrough'],
    '*' => ['ticketid=?', 'params'],
]);
