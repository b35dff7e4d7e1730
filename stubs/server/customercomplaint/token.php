<?php
// Stand-in for the Premier One app's backend (shared code in ../lib.php)
require __DIR__ . '/../lib.php';
// OAuth2 client credentials: client_id (or the user's e-mail) and client_secret from oauth_clients
$c = rows('SELECT c.client_id, c.user_id, c.scope FROM oauth_clients c LEFT JOIN users u ON u.userid=c.client_id WHERE (c.client_id=? OR u.email=?) AND c.client_secret=?',
    [req('client_id'), req('client_id'), req('client_secret')]);
if (!$c) {
    http_response_code(400);
    text('{"error":"invalid_client","error_description":"The client credentials are invalid"}');
}
$t = bin2hex(random_bytes(20));
run('INSERT INTO oauth_access_tokens (access_token, client_id, user_id, expires, scope) VALUES (?, ?, ?, NOW() + INTERVAL 1 HOUR, ?)',
    [$t, $c[0]['client_id'], $c[0]['user_id'], $c[0]['scope']]);
text(json_encode(['access_token' => $t, 'expires_in' => 3600, 'token_type' => 'Bearer', 'scope' => $c[0]['scope']]));
