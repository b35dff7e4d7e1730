<?php
// Stand-in for the Premier One app's backend (shared code in ../lib.php)
require __DIR__ . '/../lib.php';
company('customer', [
    'JOIN_MAINDISTRIBUTOR' => ['maindistributorid=? AND customername LIKE ?', 'id', '%healthservice'],
    'JOIN_DISTRIBUTOR' => ['distributorid=? AND customername LIKE ?', 'id', '%healthservice'],
]);
