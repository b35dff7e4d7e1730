-- Stand-in for the Premier One app's backend: the tables and columns that the app's SQL and parsers name.
-- Loaded afresh by ./start. Columns are NOT NULL with defaults, as the parsers reject JSON null for numbers.
SET sql_mode = '';

CREATE TABLE users (
    userid VARCHAR(100) NOT NULL PRIMARY KEY,
    password VARCHAR(255) COLLATE utf8mb4_bin NOT NULL DEFAULT '',
    realname VARCHAR(255) NOT NULL DEFAULT '',
    phone VARCHAR(50) NOT NULL DEFAULT '',
    email VARCHAR(255) NOT NULL DEFAULT '',
    defaultlocation VARCHAR(50) NOT NULL DEFAULT '',
    online INT NOT NULL DEFAULT 0
);

CREATE TABLE users_online (
    userid VARCHAR(100) NOT NULL DEFAULT '',
    session VARCHAR(255) NOT NULL DEFAULT '',
    time VARCHAR(50) NOT NULL DEFAULT ''
);

CREATE TABLE oauth_clients (
    client_id VARCHAR(100) NOT NULL PRIMARY KEY,
    client_secret VARCHAR(255) COLLATE utf8mb4_bin NOT NULL DEFAULT '',
    redirect_uri VARCHAR(2000) NOT NULL DEFAULT '',
    grant_types VARCHAR(100) NOT NULL DEFAULT '',
    scope VARCHAR(255) NOT NULL DEFAULT '',
    user_id VARCHAR(100) NOT NULL DEFAULT ''
);

CREATE TABLE oauth_access_tokens (
    access_token VARCHAR(40) NOT NULL PRIMARY KEY,
    client_id VARCHAR(100) NOT NULL DEFAULT '',
    user_id VARCHAR(100) NOT NULL DEFAULT '',
    expires DATETIME NOT NULL,
    scope VARCHAR(255) NOT NULL DEFAULT ''
);

CREATE TABLE maindistributor (
    maindistributorid INT AUTO_INCREMENT PRIMARY KEY,
    maindistributorname VARCHAR(255) NOT NULL DEFAULT '',
    address TEXT NOT NULL DEFAULT '',
    city VARCHAR(100) NOT NULL DEFAULT '',
    zip VARCHAR(20) NOT NULL DEFAULT '',
    country VARCHAR(100) NOT NULL DEFAULT '',
    maindistributoremail VARCHAR(255) NOT NULL DEFAULT '',
    callcenter VARCHAR(50) NOT NULL DEFAULT ''
);

CREATE TABLE maindistributor_dtl (
    maindistributordtlid INT AUTO_INCREMENT PRIMARY KEY,
    maindistributorid INT NOT NULL DEFAULT 0,
    cpname VARCHAR(100) NOT NULL DEFAULT '',
    cpphone VARCHAR(50) NOT NULL DEFAULT '',
    cpemail VARCHAR(255) NOT NULL DEFAULT ''
);

CREATE TABLE distributor (
    distributorid INT AUTO_INCREMENT PRIMARY KEY,
    distributorname VARCHAR(255) NOT NULL DEFAULT '',
    maindistributorid INT NOT NULL DEFAULT 0,
    maindistributorname VARCHAR(255) NOT NULL DEFAULT '',
    address TEXT NOT NULL DEFAULT '',
    city VARCHAR(100) NOT NULL DEFAULT '',
    zip VARCHAR(20) NOT NULL DEFAULT '',
    country VARCHAR(100) NOT NULL DEFAULT '',
    distributoremail VARCHAR(255) NOT NULL DEFAULT '',
    callcenter VARCHAR(50) NOT NULL DEFAULT ''
);

CREATE TABLE distributor_dtl (
    distributordtlid INT AUTO_INCREMENT PRIMARY KEY,
    distributorid INT NOT NULL DEFAULT 0,
    cpname VARCHAR(100) NOT NULL DEFAULT '',
    cpphone VARCHAR(50) NOT NULL DEFAULT '',
    cpemail VARCHAR(255) NOT NULL DEFAULT ''
);

CREATE TABLE customer (
    customerid INT AUTO_INCREMENT PRIMARY KEY,
    customername VARCHAR(255) NOT NULL DEFAULT '',
    maindistributorid INT NOT NULL DEFAULT 0,
    maindistributorname VARCHAR(255) NOT NULL DEFAULT '',
    distributorid INT NOT NULL DEFAULT 0,
    distributorname VARCHAR(255) NOT NULL DEFAULT '',
    address TEXT NOT NULL DEFAULT '',
    city VARCHAR(100) NOT NULL DEFAULT '',
    zip VARCHAR(20) NOT NULL DEFAULT '',
    country VARCHAR(100) NOT NULL DEFAULT '',
    customeremail VARCHAR(255) NOT NULL DEFAULT '',
    callcenter VARCHAR(50) NOT NULL DEFAULT ''
);

CREATE TABLE customer_dtl (
    customerdtlid INT AUTO_INCREMENT PRIMARY KEY,
    customerid INT NOT NULL DEFAULT 0,
    cpname VARCHAR(100) NOT NULL DEFAULT '',
    cpphone VARCHAR(50) NOT NULL DEFAULT '',
    cpemail VARCHAR(255) NOT NULL DEFAULT ''
);

-- ticketid is not unique: an edited complaint is inserted again under the same ticket
CREATE TABLE complaint (
    ticketid VARCHAR(30) NOT NULL DEFAULT '',
    startdate DATETIME NOT NULL DEFAULT '0000-00-00 00:00:00',
    endingdate DATETIME NOT NULL DEFAULT '0000-00-00 00:00:00',
    customerid INT NOT NULL DEFAULT 0,
    customername VARCHAR(255) NOT NULL DEFAULT '',
    maindistributorid INT NOT NULL DEFAULT 0,
    maindistributorname VARCHAR(255) NOT NULL DEFAULT '',
    distributorid INT NOT NULL DEFAULT 0,
    distributorname VARCHAR(255) NOT NULL DEFAULT '',
    snmachine VARCHAR(100) NOT NULL DEFAULT '',
    complaint TEXT NOT NULL DEFAULT '',
    productuse VARCHAR(255) NOT NULL DEFAULT '',
    kindofreport VARCHAR(255) NOT NULL DEFAULT '',
    kindofincidence VARCHAR(255) NOT NULL DEFAULT '',
    dateincidence DATETIME NOT NULL DEFAULT '0000-00-00 00:00:00',
    description TEXT NOT NULL DEFAULT '',
    location VARCHAR(255) NOT NULL DEFAULT '',
    informer VARCHAR(255) NOT NULL DEFAULT '',
    incidenceoccoredto VARCHAR(255) NOT NULL DEFAULT '',
    namepatient VARCHAR(255) NOT NULL DEFAULT '',
    roompatient VARCHAR(255) NOT NULL DEFAULT '',
    agepatient VARCHAR(50) NOT NULL DEFAULT '',
    weightpatient VARCHAR(50) NOT NULL DEFAULT '',
    genderpatient VARCHAR(50) NOT NULL DEFAULT '',
    kindofpatient VARCHAR(255) NOT NULL DEFAULT '',
    incidenceinthepatient TEXT NOT NULL DEFAULT '',
    duetotheincidenceinthepatient TEXT NOT NULL DEFAULT '',
    actiondoneby VARCHAR(255) NOT NULL DEFAULT '',
    actiontakenafterincidence TEXT NOT NULL DEFAULT '',
    timeincidencesame VARCHAR(255) NOT NULL DEFAULT '',
    actiontakenincidencesame TEXT NOT NULL DEFAULT '',
    status VARCHAR(30) NOT NULL DEFAULT '',
    feedback TEXT NOT NULL DEFAULT '',
    KEY (ticketid)
);

CREATE TABLE solvecomplaint (
    solveid INT AUTO_INCREMENT PRIMARY KEY,
    ticketid VARCHAR(30) NOT NULL DEFAULT '',
    startdate DATETIME NOT NULL DEFAULT '0000-00-00 00:00:00',
    subject VARCHAR(255) NOT NULL DEFAULT '',
    maindistributorid INT NOT NULL DEFAULT 0,
    maindistributorname VARCHAR(255) NOT NULL DEFAULT '',
    staffid INT NOT NULL DEFAULT 0,
    staffname VARCHAR(255) NOT NULL DEFAULT '',
    action TEXT NOT NULL DEFAULT '',
    endingdate DATETIME NOT NULL DEFAULT '0000-00-00 00:00:00',
    status VARCHAR(30) NOT NULL DEFAULT '',
    KEY (ticketid)
);

CREATE TABLE service (
    ticketid VARCHAR(30) NOT NULL DEFAULT '',
    postdate DATETIME NOT NULL DEFAULT '0000-00-00 00:00:00',
    customerid INT NOT NULL DEFAULT 0,
    customername VARCHAR(255) NOT NULL DEFAULT '',
    maindistributorid INT NOT NULL DEFAULT 0,
    maindistributorname VARCHAR(255) NOT NULL DEFAULT '',
    distributorid INT NOT NULL DEFAULT 0,
    distributorname VARCHAR(255) NOT NULL DEFAULT '',
    categoryservice VARCHAR(255) NOT NULL DEFAULT '',
    subject VARCHAR(255) NOT NULL DEFAULT '',
    snmachine VARCHAR(100) NOT NULL DEFAULT '',
    description TEXT NOT NULL DEFAULT '',
    status VARCHAR(30) NOT NULL DEFAULT '',
    feedback TEXT NOT NULL DEFAULT '',
    KEY (ticketid)
);

CREATE TABLE service_dtl (
    servicedtlid INT AUTO_INCREMENT PRIMARY KEY,
    ticketid VARCHAR(30) NOT NULL DEFAULT '',
    partid VARCHAR(100) NOT NULL DEFAULT '',
    partname VARCHAR(255) NOT NULL DEFAULT '',
    quantity INT NOT NULL DEFAULT 0
);

CREATE TABLE complaint_comments (
    commentsid INT AUTO_INCREMENT PRIMARY KEY,
    ticketid VARCHAR(30) NOT NULL DEFAULT '',
    personid INT NOT NULL DEFAULT 0,
    personname VARCHAR(255) NOT NULL DEFAULT '',
    personemail VARCHAR(255) NOT NULL DEFAULT '',
    comments TEXT NOT NULL DEFAULT '',
    postdate DATETIME NOT NULL DEFAULT '0000-00-00 00:00:00'
);

CREATE TABLE service_comments LIKE complaint_comments;

CREATE TABLE complaint_gallery (
    galleryid INT AUTO_INCREMENT PRIMARY KEY,
    ticketid VARCHAR(30) NOT NULL DEFAULT '',
    filename VARCHAR(255) NOT NULL DEFAULT '',
    filepath VARCHAR(1000) NOT NULL DEFAULT '',
    postdate DATETIME NOT NULL DEFAULT '0000-00-00 00:00:00'
);

CREATE TABLE service_gallery LIKE complaint_gallery;

CREATE TABLE solve_gallery LIKE complaint_gallery;

CREATE TABLE pic (
    staffid INT AUTO_INCREMENT PRIMARY KEY,
    staffname VARCHAR(255) NOT NULL DEFAULT '',
    position VARCHAR(255) NOT NULL DEFAULT '',
    email VARCHAR(255) NOT NULL DEFAULT '',
    phone VARCHAR(50) NOT NULL DEFAULT ''
);

CREATE TABLE account (
    accountid INT AUTO_INCREMENT PRIMARY KEY,
    email VARCHAR(255) NOT NULL DEFAULT ''
);

CREATE TABLE about_application (
    appname VARCHAR(100) NOT NULL PRIMARY KEY,
    versioncode INT NOT NULL DEFAULT 0,
    versionname VARCHAR(50) NOT NULL DEFAULT '',
    newfeatures TEXT NOT NULL DEFAULT ''
);

CREATE TABLE devices (
    id INT AUTO_INCREMENT PRIMARY KEY,
    email VARCHAR(255) NOT NULL DEFAULT '',
    token TEXT NOT NULL DEFAULT '',
    UNIQUE KEY (email)
);

-- One row per push and target device (sendSinglePush.php, sendMultiplePush.php)
CREATE TABLE push_messages (
    pushid INT AUTO_INCREMENT PRIMARY KEY,
    deviceid INT NOT NULL DEFAULT 0,
    email VARCHAR(255) NOT NULL DEFAULT '',
    token TEXT NOT NULL DEFAULT '',
    title VARCHAR(255) NOT NULL DEFAULT '',
    message TEXT NOT NULL DEFAULT '',
    image VARCHAR(1000) NOT NULL DEFAULT '',
    sent DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE product (
    codepart VARCHAR(100) NOT NULL DEFAULT '',
    codeproduction VARCHAR(100) NOT NULL DEFAULT '',
    description TEXT NOT NULL DEFAULT '',
    statusmachine INT NOT NULL DEFAULT 0,
    KEY (codeproduction)
);

CREATE TABLE product_dtl (
    productdtlid INT AUTO_INCREMENT PRIMARY KEY,
    codeproduction VARCHAR(100) NOT NULL DEFAULT '',
    partid VARCHAR(100) NOT NULL DEFAULT '',
    partname VARCHAR(255) NOT NULL DEFAULT '',
    statuspart INT NOT NULL DEFAULT 0
);

CREATE TABLE product_chart (
    productchartid INT AUTO_INCREMENT PRIMARY KEY,
    userid VARCHAR(100) NOT NULL DEFAULT '',
    productid INT NOT NULL DEFAULT 0,
    productname VARCHAR(255) NOT NULL DEFAULT '',
    quantity INT NOT NULL DEFAULT 0,
    totalprice DOUBLE NOT NULL DEFAULT 0
);

CREATE TABLE shipment (
    noshipment VARCHAR(30) NOT NULL PRIMARY KEY,
    do VARCHAR(100) NOT NULL DEFAULT '',
    consignee VARCHAR(255) NOT NULL DEFAULT '',
    address TEXT NOT NULL DEFAULT '',
    consigneetwo VARCHAR(255) NOT NULL DEFAULT '',
    addresstwo TEXT NOT NULL DEFAULT '',
    consigneethree VARCHAR(255) NOT NULL DEFAULT '',
    addressthree TEXT NOT NULL DEFAULT '',
    spec TEXT NOT NULL DEFAULT '',
    stuff DATETIME NOT NULL DEFAULT '0000-00-00 00:00:00',
    status VARCHAR(30) NOT NULL DEFAULT '',
    initiator VARCHAR(100) NOT NULL DEFAULT '',
    created DATETIME NOT NULL DEFAULT '0000-00-00 00:00:00'
);

CREATE TABLE shipmentdetails (
    rowid INT AUTO_INCREMENT PRIMARY KEY,
    noshipment VARCHAR(30) NOT NULL DEFAULT '',
    machineid VARCHAR(100) NOT NULL DEFAULT '',
    snmachine VARCHAR(100) NOT NULL DEFAULT '',
    verify VARCHAR(30) NOT NULL DEFAULT '',
    jo VARCHAR(100) NOT NULL DEFAULT '',
    cpar VARCHAR(100) NOT NULL DEFAULT '',
    ecn VARCHAR(100) NOT NULL DEFAULT '',
    softwareversion VARCHAR(100) NOT NULL DEFAULT ''
);

CREATE TABLE workorder (
    jo VARCHAR(100) NOT NULL PRIMARY KEY,
    quantity INT NOT NULL DEFAULT 0
);

CREATE TABLE info_maintenance (
    infoid INT AUTO_INCREMENT PRIMARY KEY,
    maindistributorid INT NOT NULL DEFAULT 0,
    maindistributorname VARCHAR(255) NOT NULL DEFAULT '',
    reseller VARCHAR(255) NOT NULL DEFAULT '',
    customer VARCHAR(255) NOT NULL DEFAULT '',
    noshipment VARCHAR(30) NOT NULL DEFAULT '',
    nodo VARCHAR(100) NOT NULL DEFAULT '',
    dateafteradded DATE NOT NULL DEFAULT '0000-00-00',
    dateposting DATE NOT NULL DEFAULT '0000-00-00',
    intervalpopup INT NOT NULL DEFAULT 0,
    popupmonthly VARCHAR(20) NOT NULL DEFAULT '',
    isread INT NOT NULL DEFAULT 0,
    isdone INT NOT NULL DEFAULT 0,
    filename VARCHAR(255) NOT NULL DEFAULT '',
    filepath VARCHAR(1000) NOT NULL DEFAULT '',
    actiondate DATETIME NOT NULL DEFAULT '0000-00-00 00:00:00'
);

-- Catalogue (OpenCart subset, one language) for premieronecart/rest/
CREATE TABLE oc_customer (
    customer_id INT AUTO_INCREMENT PRIMARY KEY,
    firstname VARCHAR(100) NOT NULL DEFAULT '',
    lastname VARCHAR(100) NOT NULL DEFAULT '',
    email VARCHAR(255) NOT NULL DEFAULT '',
    telephone VARCHAR(50) NOT NULL DEFAULT '',
    password VARCHAR(255) NOT NULL DEFAULT '',
    date_added DATETIME NOT NULL DEFAULT '0000-00-00 00:00:00'
);

CREATE TABLE oc_category (
    category_id INT AUTO_INCREMENT PRIMARY KEY,
    image VARCHAR(255) NOT NULL DEFAULT '',
    parent_id INT NOT NULL DEFAULT 0,
    sort_order INT NOT NULL DEFAULT 0,
    status INT NOT NULL DEFAULT 1
);

CREATE TABLE oc_category_description (
    category_id INT NOT NULL PRIMARY KEY,
    name VARCHAR(255) NOT NULL DEFAULT '',
    description TEXT NOT NULL DEFAULT '',
    meta_keyword VARCHAR(255) NOT NULL DEFAULT ''
);

CREATE TABLE oc_banner_image (
    banner_image_id INT AUTO_INCREMENT PRIMARY KEY,
    banner_id INT NOT NULL DEFAULT 0,
    title VARCHAR(255) NOT NULL DEFAULT '',
    link VARCHAR(255) NOT NULL DEFAULT '',
    image VARCHAR(255) NOT NULL DEFAULT '',
    sort_order INT NOT NULL DEFAULT 0
);

CREATE TABLE oc_stock_status (
    stock_status_id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(50) NOT NULL DEFAULT ''
);

CREATE TABLE oc_manufacturer (
    manufacturer_id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(100) NOT NULL DEFAULT '',
    image VARCHAR(255) NOT NULL DEFAULT '',
    sort_order INT NOT NULL DEFAULT 0
);

CREATE TABLE oc_weight_class_description (
    weight_class_id INT AUTO_INCREMENT PRIMARY KEY,
    title VARCHAR(50) NOT NULL DEFAULT '',
    unit VARCHAR(10) NOT NULL DEFAULT ''
);

CREATE TABLE oc_length_class_description (
    length_class_id INT AUTO_INCREMENT PRIMARY KEY,
    title VARCHAR(50) NOT NULL DEFAULT '',
    unit VARCHAR(10) NOT NULL DEFAULT ''
);

CREATE TABLE oc_product (
    product_id INT AUTO_INCREMENT PRIMARY KEY,
    model VARCHAR(100) NOT NULL DEFAULT '',
    sku VARCHAR(100) NOT NULL DEFAULT '',
    location VARCHAR(255) NOT NULL DEFAULT '',
    quantity INT NOT NULL DEFAULT 0,
    stock_status_id INT NOT NULL DEFAULT 0,
    image VARCHAR(255) NOT NULL DEFAULT '',
    manufacturer_id INT NOT NULL DEFAULT 0,
    price DECIMAL(15,4) NOT NULL DEFAULT 0,
    points INT NOT NULL DEFAULT 0,
    date_available DATE NOT NULL DEFAULT '0000-00-00',
    weight DECIMAL(15,8) NOT NULL DEFAULT 0,
    weight_class_id INT NOT NULL DEFAULT 0,
    length DECIMAL(15,8) NOT NULL DEFAULT 0,
    width DECIMAL(15,8) NOT NULL DEFAULT 0,
    height DECIMAL(15,8) NOT NULL DEFAULT 0,
    length_class_id INT NOT NULL DEFAULT 0,
    sort_order INT NOT NULL DEFAULT 0,
    status INT NOT NULL DEFAULT 1,
    viewed INT NOT NULL DEFAULT 0,
    date_added DATETIME NOT NULL DEFAULT '0000-00-00 00:00:00',
    date_modified DATETIME NOT NULL DEFAULT '0000-00-00 00:00:00'
);

CREATE TABLE oc_product_description (
    product_id INT NOT NULL PRIMARY KEY,
    name VARCHAR(255) NOT NULL DEFAULT '',
    description TEXT NOT NULL DEFAULT '',
    meta_keyword VARCHAR(255) NOT NULL DEFAULT ''
);

CREATE TABLE oc_product_to_category (
    product_id INT NOT NULL,
    category_id INT NOT NULL,
    PRIMARY KEY (product_id, category_id)
);

CREATE TABLE oc_product_image (
    product_image_id INT AUTO_INCREMENT PRIMARY KEY,
    product_id INT NOT NULL DEFAULT 0,
    image VARCHAR(255) NOT NULL DEFAULT '',
    sort_order INT NOT NULL DEFAULT 0
);

CREATE TABLE oc_attribute_description (
    attribute_id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64) NOT NULL DEFAULT ''
);

CREATE TABLE oc_product_attribute (
    product_id INT NOT NULL,
    attribute_id INT NOT NULL,
    text TEXT NOT NULL DEFAULT '',
    PRIMARY KEY (product_id, attribute_id)
);

CREATE TABLE oc_review (
    review_id INT AUTO_INCREMENT PRIMARY KEY,
    product_id INT NOT NULL DEFAULT 0,
    customer_id INT NOT NULL DEFAULT 0,
    author VARCHAR(64) NOT NULL DEFAULT '',
    text TEXT NOT NULL DEFAULT '',
    rating INT NOT NULL DEFAULT 0,
    status INT NOT NULL DEFAULT 1,
    date_added DATETIME NOT NULL DEFAULT '0000-00-00 00:00:00',
    date_modified DATETIME NOT NULL DEFAULT '0000-00-00 00:00:00'
);

CREATE TABLE oc_customer_wishlist (
    customer_id INT NOT NULL,
    product_id INT NOT NULL,
    date_added DATETIME NOT NULL DEFAULT '0000-00-00 00:00:00',
    PRIMARY KEY (customer_id, product_id)
);
