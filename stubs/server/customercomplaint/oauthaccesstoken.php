<?php
// Stand-in for the Premier One app's backend (shared code in ../lib.php)
require __DIR__ . '/../lib.php';
serve('SELECT access_token, client_id, user_id, expires, scope FROM oauth_access_tokens', 'ORDER BY expires DESC',
    ['SELECTED_TOKEN' => ['client_id=?', 'clientid'], '*' => ['access_token=?', 'params']]);
