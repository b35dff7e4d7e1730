<?php
// Stand-in for the Premier One app's backend (shared code in ../lib.php)
require __DIR__ . '/../lib.php';
serve('SELECT * FROM account', 'ORDER BY accountid', ['ALL' => [''], '#' => ['accountid=?', 'params'], '*' => ['email LIKE ?', '%params']]);
