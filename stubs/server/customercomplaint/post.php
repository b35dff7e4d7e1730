<?php
// Stand-in for the Premier One app's backend (shared code in ../lib.php)
require __DIR__ . '/../lib.php';
// Form fields query0, query1, ... (count=n): the app's SQL, run as given in one transaction
$q = [];
for ($i = 0; isset($_POST["query$i"]); $i++) $q[] = rtrim($_POST["query$i"], "; \r\n\t");
if (getenv('PREMIERONE_RUN')) file_put_contents(getenv('PREMIERONE_RUN') . '/post.log', implode(";\n", $q) . ";\n", FILE_APPEND);
if (!$q) text('failed: no query');
try {
    $db = db();
    $db->beginTransaction();
    foreach ($q as $s) $db->exec($s);
    $db->commit();
    text('success');
} catch (Exception $e) {
    if (isset($db) && $db->inTransaction()) $db->rollBack();
    text('failed: ' . ($e->errorInfo[2] ?? $e->getMessage()));
}
