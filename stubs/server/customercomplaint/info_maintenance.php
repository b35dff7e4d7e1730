<?php
// Stand-in for the Premier One app's backend (shared code in ../lib.php)
require __DIR__ . '/../lib.php';
// isdone may arrive as the text PROGRESSING, which MariaDB compares as 0
serve('SELECT * FROM info_maintenance', 'ORDER BY dateafteradded, infoid', [
    'ALL' => [''],
    'SELECTED_NOTIF_ACTIVE' => ['maindistributorid=? AND isdone=0 AND dateafteradded<=CURDATE()', 'maindistributorid'],
    'SELECTED_NOTIF_PLANNING_BYMAINDISTRIBUTOR' => ['maindistributorid=? AND isdone=0 AND dateafteradded>CURDATE()', 'maindistributorid'],
    'SELECTED_NOTIF_SHIPMENT_BYMAINDISTRIBUTOR' => ['maindistributorid=? AND nodo LIKE ?', 'maindistributorid', '%nodo'],
    'SELECTED_NOTIF_COMPLETED' => ['isdone=?', 'isdone'],
    'SELECTED_NOTIF_COMPLETED_BYMAINDISTRIBUTOR' => ['maindistributorid=? AND isdone=?', 'maindistributorid', 'isdone'],
    'SELECTED_NOTIF_PERIODE' => ['dateafteradded BETWEEN ? AND ?', '@datefrom', '@datethrough'],
    'SELECTED_NOTIF_PERIODE_BYMAINDISTRIBUTOR' => ['maindistributorid=? AND dateafteradded BETWEEN ? AND ?', 'maindistributorid', '@datefrom', '@datethrough'],
    'SELECTED_NOTIF_READED' => ['maindistributorid=? AND isread=?', 'maindistributorid', 'isread'],
    '*' => ['noshipment=? OR nodo LIKE ?', 'params', '%params'],
]);
