<?php
// Stand-in for the Premier One app's backend (shared code in ../lib.php)
require __DIR__ . '/../lib.php';
// params (GET or POST): a bare file name, looked up in gallery/image, video and file
$name = basename(req('params'));
foreach (['image', 'video', 'file'] as $d) {
    if ($name !== '' && is_file($f = GALLERY . "/$d/$name")) {
        unlink($f);
        text('File has been deleted');
    }
}
text('File not found');
