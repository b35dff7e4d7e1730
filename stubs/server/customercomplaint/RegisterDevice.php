<?php
// Stand-in for the Premier One app's backend (shared code in ../lib.php)
require __DIR__ . '/../lib.php';
// POST email, token: one devices row per e-mail
if (req('email') === '' || req('token') === '') text('Email and token are required');
run('INSERT INTO devices (email, token) VALUES (?, ?) ON DUPLICATE KEY UPDATE token=VALUES(token)', [req('email'), req('token')]);
text('Device registered');
