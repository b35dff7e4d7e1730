<?php
// Stand-in for the Premier One app's backend (customercomplaint/ and premieronecart/rest/), for local testing.
// Shared code: database connection, request values, Base64 JSON replies and the endpoint helpers.
const GALLERY = __DIR__ . '/customercomplaint/gallery';

set_exception_handler(function ($e) {
    error_log($e->getMessage());
    reply([]);
});

function db()
{
    static $db;
    if (!$db) {
        $db = new PDO('mysql:host=127.0.0.1;port=' . (getenv('PREMIERONE_DB_PORT') ?: 3307) . ';dbname=premierone;charset=utf8mb4',
            'premierone', 'premierone', [PDO::ATTR_ERRMODE => PDO::ERRMODE_EXCEPTION,
                PDO::ATTR_DEFAULT_FETCH_MODE => PDO::FETCH_ASSOC, PDO::MYSQL_ATTR_MULTI_STATEMENTS => false]);
        $db->exec("SET sql_mode=''");
    }
    return $db;
}

function req($k)
{
    return $_REQUEST[$k] ?? '';
}

function run($sql, $args = [])
{
    $st = db()->prepare($sql);
    $st->execute($args);
    return $st;
}

function rows($sql, $args = [])
{
    return run($sql, $args)->fetchAll();
}

function text($s)
{
    header('Content-Type: text/plain');
    exit($s);
}

// Reads answer Base64 of the JSON array of rows, or of the literal null when there are none
function reply($rows)
{
    text(base64_encode($rows ? json_encode($rows, JSON_UNESCAPED_SLASHES | JSON_INVALID_UTF8_SUBSTITUTE) : 'null'));
}

// Value of a request field for a ?: 'name' as sent, '%name' as a LIKE pattern, '@name' a d-M-yyyy date as yyyy-mm-dd
function arg($n)
{
    $v = req(ltrim($n, '%@'));
    if ($n[0] == '%') return "%$v%";
    if ($n[0] == '@' && preg_match('/^(\d{1,2})-(\d{1,2})-(\d{4})$/', $v, $m)) return "$m[3]-$m[2]-$m[1]";
    return $v;
}

// Runs the SELECT picked by params: its own key, '#' for a raw number, '*' for any other raw keyword (field 'params').
// An entry is [where or full SELECT, field names of its ?s]; a where goes between $base and $order.
function serve($base, $order, $map)
{
    $p = $_REQUEST['params'] ?? 'ALL';
    $e = $map[$p] ?? (ctype_digit($p) && isset($map['#']) ? $map['#'] : $map['*']);
    $sql = array_shift($e);
    if (strncmp($sql, 'SELECT', 6)) $sql = $base . ($sql === '' ? '' : " WHERE $sql") . " $order";
    reply(rows($sql, array_map('arg', $e)));
}

// complaint.php and service.php: every scope (all, customer, distributor, main distributor) with each filter
function tickets($t, $date, $find)
{
    $k = "CONCAT_WS(' ',$find) LIKE ?";
    $m = ['ALL' => [''], 'LAST_TICKET' => ["SELECT * FROM $t ORDER BY $date DESC, ticketid DESC"], '*' => ["ticketid=? OR $k", 'params', '%params']];
    foreach (['' => '', '_BYCUSTOMER' => 'customerid', '_BYDISTRIBUTOR' => 'distributorid', '_BYMAINDISTRIBUTOR' => 'maindistributorid'] as $s => $c) {
        $w = $c ? "$c=? AND " : '';
        $a = $c ? [$c] : [];
        $m["SELECTED_COMPLAINT{$s}_BYSTATUS"] = array_merge(["{$w}status=?"], $a, ['status']);
        $m["SELECTED_COMPLAINT{$s}_BYSEARCH"] = array_merge(["$w$k"], $a, ['%keyword']);
        $m["SELECTED_COMPLAINT{$s}_BYDATE"] = array_merge(["{$w}DATE($date) BETWEEN ? AND ?"], $a, ['@datefrom', '@datethrough']);
        $m['TOTAL_STATUS' . ($s ?: '_ALL')] = array_merge(["SELECT status, COUNT(*) AS jumlah FROM $t WHERE {$w}status=? GROUP BY status"], $a, ['status']);
        if ($c) {
            $m["SELECTED_COMPLAINT$s"] = ["$c=?", $c];
            $m["SELECTED_COMPLAINT_DTL$s"] = ["ticketid=? AND $c=?", 'ticketid', $c];
        }
    }
    serve("SELECT * FROM $t", 'ORDER BY ticketid DESC', $m);
}

// customer.php, distributor.php, maindistributor.php: a login finds the company through its contact person (<t>_dtl.cpname)
function company($t, $more = [])
{
    serve("SELECT * FROM $t", "ORDER BY {$t}id", $more + [
        'ALL' => [''],
        'USER_LOGIN' => ["{$t}id IN (SELECT {$t}id FROM {$t}_dtl WHERE cpname=?)", 'user'],
        'GOOGLE_LOGIN' => ["{$t}id IN (SELECT {$t}id FROM {$t}_dtl WHERE cpemail=?)", 'email'],
        'LAST_ID' => ["SELECT * FROM $t ORDER BY {$t}id DESC"],
        '#' => ["{$t}id=?", 'params'],
        '*' => ["{$t}name LIKE ?", '%params'],
    ]);
}

// customer_dtl.php, distributor_dtl.php, maindistributor_dtl.php: contact persons with their users row
function contacts($t)
{
    serve("SELECT d.*, IFNULL(u.realname,'') AS realname, IFNULL(u.password,'') AS password FROM {$t}_dtl d LEFT JOIN users u ON u.userid=d.cpname",
        "ORDER BY d.{$t}dtlid", ['ALL' => [''], '#' => ["d.{$t}id=?", 'params'], '*' => ['d.cpname=?', 'params']]);
}

// gallery.php, service_gallery.php, gallery_solve.php, comments.php, service_comments.php, service_dtl.php
function byticket($t, $id)
{
    serve("SELECT * FROM $t", "ORDER BY $id", ['ALL' => [''], '*' => ['ticketid=?', 'params']]);
}

// uploadvideo.php, uploadfile.php: multipart field uploaded_file, kept under its own name
function upload($dir, $what)
{
    $f = $_FILES['uploaded_file'] ?? null;
    $ok = $f && !$f['error'] && move_uploaded_file($f['tmp_name'], GALLERY . "/$dir/" . basename($f['name']));
    text($ok ? "$what has been uploaded" : "$what upload failed");
}

// sendSinglePush.php, sendMultiplePush.php: one push_messages row per target device
function push($devices)
{
    foreach ($devices as $d) {
        run('INSERT INTO push_messages (deviceid, email, token, title, message, image) VALUES (?, ?, ?, ?, ?, ?)',
            [$d['id'], $d['email'], $d['token'], req('title'), req('message'), req('image')]);
    }
    text($devices ? 'Push sent to ' . count($devices) . ' device(s)' : 'No device found');
}
