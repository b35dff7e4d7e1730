<?php
// Stand-in for the Premier One app's backend (shared code in ../lib.php)
require __DIR__ . '/../lib.php';
// filepath: Base64 JPEG (with line breaks), saved as gallery/image/<newfilename>
$name = basename(req('newfilename') ?: req('ticketid') . '-IMG-' . date('YmdHis') . '.jpg');
$data = base64_decode(preg_replace('/\s/', '', str_replace(' ', '+', req('filepath'))), true);
text($data && file_put_contents(GALLERY . "/image/$name", $data) ? 'Image has been uploaded' : 'Image upload failed');
