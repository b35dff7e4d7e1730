<?php
// Stand-in for the Premier One app's backend (shared code in ../lib.php)
require __DIR__ . '/../lib.php';
serve('SELECT * FROM about_application', 'ORDER BY appname', ['ALL' => [''], '*' => ['appname=?', 'params']]);
