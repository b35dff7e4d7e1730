<?php
// Stand-in for the Premier One app's catalogue backend: the same post.php as customercomplaint/
require __DIR__ . '/../../customercomplaint/post.php';
