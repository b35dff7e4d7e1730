<?php
// Stand-in for the Premier One app's backend (shared code in ../lib.php)
require __DIR__ . '/../lib.php';
serve('SELECT status, COUNT(*) AS jumlah FROM complaint', 'GROUP BY status ORDER BY status', ['ALL' => [''], '*' => ['status=?', 'params']]);
