<?php
// Stand-in for the Premier One app's backend (shared code in ../lib.php)
require __DIR__ . '/../lib.php';
serve('SELECT id, email, token FROM devices', 'ORDER BY id', ['ALL' => [''], '#' => ['id=?', 'params'], '*' => ['email=?', 'params']]);
