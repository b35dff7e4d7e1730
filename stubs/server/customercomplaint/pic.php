<?php
// Stand-in for the Premier One app's backend (shared code in ../lib.php)
require __DIR__ . '/../lib.php';
serve('SELECT * FROM pic', 'ORDER BY staffid', ['ALL' => [''], '#' => ['staffid=?', 'params'], '*' => ["CONCAT_WS(' ',staffname,position,email) LIKE ?", '%params']]);
