<?php
// Stand-in for the Premier One app's backend (shared code in ../lib.php)
require __DIR__ . '/../lib.php';
$partner = "'Customer','Reseller','Main Distributor','Distributor Pusat'";
serve('SELECT * FROM users', 'ORDER BY userid', [
    'ALL' => [''],
    'USER_LOGIN' => ['userid=? AND password=?', 'userid', 'password'],
    'EMAIL_LOGIN' => ['email=? AND password=?', 'email', 'password'],
    'GOOGLE_LOGIN' => ['email=?', 'email'],
    'SELECTED_USER_BYPROFILE' => ['defaultlocation=?', 'location'],
    'SELECTED_COMPLAINT_BYSTATUS' => ['online=?', 'online'],
    'SELECTED_USER_SYNERGY' => ["defaultlocation IN ($partner)"],
    'SELECTED_USER_MANUFACTURING' => ["defaultlocation NOT IN ($partner)"],
    '*' => ['userid=?', 'params'],
]);
