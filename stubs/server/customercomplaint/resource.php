<?php
// Stand-in for the Premier One app's backend (shared code in ../lib.php)
require __DIR__ . '/../lib.php';
// Always HTTP 200: the app splits the reply on quotes and compares the message texts
$t = rows('SELECT expires > NOW() AS live FROM oauth_access_tokens WHERE access_token=?', [req('access_token')]);
if (!$t) text('{"error":"invalid_token","error_description":"The access token provided is invalid"}');
if (!$t[0]['live']) text('{"error":"invalid_token","error_description":"The access token provided has expired"}');
text('{"success":true,"message":"You can access API"}');
