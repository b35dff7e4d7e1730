-- Stand-in for the Premier One app's backend: a small seed, loaded afresh by ./start after schema.sql.
-- One sign-in per profile the app knows; password = userid + '123'.
SET sql_mode = '';

INSERT INTO users (userid, password, realname, phone, email, defaultlocation, online) VALUES
('admin', 'admin123', 'Admin Manufacturing', '0811000001', 'admin@premierone.example', 'Manufacturing', 0),
('maindist', 'maindist123', 'Main Distributor Contact', '0811000002', 'maindist@premierone.example', 'Main Distributor', 0),
('distpusat', 'distpusat123', 'Distributor Pusat Contact', '0811000003', 'distpusat@premierone.example', 'Distributor Pusat', 0),
('reseller', 'reseller123', 'Reseller Contact', '0811000004', 'reseller@premierone.example', 'Reseller', 0),
('customer', 'customer123', 'Customer Contact', '0811000005', 'customer@premierone.example', 'Customer', 0);

INSERT INTO oauth_clients (client_id, client_secret, redirect_uri, grant_types, scope, user_id)
SELECT userid, password, 'http://127.0.0.1:8088/customercomplaint/index.php', 'client_credentials', 'xyz', userid FROM users;

INSERT INTO maindistributor (maindistributorid, maindistributorname, address, city, zip, country, maindistributoremail, callcenter) VALUES
(1, 'PT Medika Utama', 'Jl. Sudirman 1', 'Jakarta', '10110', 'Indonesia', 'maindist@premierone.example', '021-5550001');

INSERT INTO maindistributor_dtl (maindistributorid, cpname, cpphone, cpemail) VALUES
(1, 'maindist', '0811000002', 'maindist@premierone.example'),
(1, 'distpusat', '0811000003', 'distpusat@premierone.example');

INSERT INTO distributor (distributorid, distributorname, maindistributorid, maindistributorname, address, city, zip, country, distributoremail, callcenter) VALUES
(1, 'CV Sehat Sentosa', 1, 'PT Medika Utama', 'Jl. Asia Afrika 2', 'Bandung', '40111', 'Indonesia', 'reseller@premierone.example', '022-5550002');

INSERT INTO distributor_dtl (distributorid, cpname, cpphone, cpemail) VALUES
(1, 'reseller', '0811000004', 'reseller@premierone.example');

INSERT INTO customer (customerid, customername, maindistributorid, maindistributorname, distributorid, distributorname, address, city, zip, country, customeremail, callcenter) VALUES
(1, 'RS Harapan Sehat', 1, 'PT Medika Utama', 1, 'CV Sehat Sentosa', 'Jl. Merdeka 3', 'Bandung', '40112', 'Indonesia', 'customer@premierone.example', '022-5550003');

INSERT INTO customer_dtl (customerid, cpname, cpphone, cpemail) VALUES
(1, 'customer', '0811000005', 'customer@premierone.example');

INSERT INTO pic (staffid, staffname, position, email, phone) VALUES
(1, 'Budi Santoso', 'Service Engineer', 'budi@premierone.example', '0811000006');

INSERT INTO account (email) VALUES ('service@premierone.example');

INSERT INTO about_application (appname, versioncode, versionname, newfeatures) VALUES
('Premier One', 29, '2.9', 'Complaints, services, shipments and the spare part catalogue.');

INSERT INTO product (codepart, codeproduction, description, statusmachine) VALUES
('PX100-CP', 'PX100', 'Infusion Pump PX100', 1);

INSERT INTO product_dtl (codeproduction, partid, partname, statuspart) VALUES
('PX100', 'PX100-01', 'Main Board', 1),
('PX100', 'PX100-02', 'Motor Assembly', 1),
('PX100', 'PX100-03', 'Battery Pack', 1);

INSERT INTO shipment (noshipment, do, consignee, address, consigneetwo, addresstwo, consigneethree, addressthree, spec, stuff, status, initiator, created) VALUES
('SH2401001', 'DO-0001', 'PT Medika Utama', 'Jl. Sudirman 1', 'CV Sehat Sentosa', 'Jl. Asia Afrika 2', 'RS Harapan Sehat', 'Jl. Merdeka 3', 'Infusion Pump PX100', '2024-01-15 09:00:00', 'CLOSE', 'admin', '2024-01-15 09:00:00');

INSERT INTO shipmentdetails (noshipment, machineid, snmachine, verify, jo) VALUES
('SH2401001', 'PX100', 'PX100-0001', 'SENDED', 'JO-0001');

INSERT INTO workorder (jo, quantity) VALUES ('JO-0001', 1);

INSERT INTO oc_customer (firstname, lastname, email, telephone, password, date_added) VALUES
('customer', 'Customer Contact', 'customer@premierone.example', '0811000005', 'customer123', '2024-01-01 08:00:00');

INSERT INTO oc_category (category_id, sort_order) VALUES (1, 1), (2, 2);
INSERT INTO oc_category_description (category_id, name, description) VALUES
(1, 'Spare Parts', 'Original spare parts'),
(2, 'Accessories', 'Accessories and consumables');

INSERT INTO oc_banner_image (banner_id, title, link, image, sort_order) VALUES
(1, 'Genuine parts', '', 'catalog/banner/parts.jpg', 1),
(1, 'Service', '', 'catalog/banner/service.jpg', 2);

INSERT INTO oc_stock_status (stock_status_id, name) VALUES (1, 'In Stock');
INSERT INTO oc_manufacturer (manufacturer_id, name, image) VALUES (1, 'Premier One', 'catalog/brand/premierone.png');
INSERT INTO oc_weight_class_description (weight_class_id, title, unit) VALUES (1, 'Kilogram', 'kg');
INSERT INTO oc_length_class_description (length_class_id, title, unit) VALUES (1, 'Centimeter', 'cm');

INSERT INTO oc_product (product_id, model, sku, location, quantity, stock_status_id, image, manufacturer_id, price, points, date_available, weight, weight_class_id, length, width, height, length_class_id, sort_order, status, viewed, date_added, date_modified) VALUES
(1, 'PX100-01', 'PX100-01', 'Jakarta', 10, 1, 'catalog/product/px100-01.jpg', 1, 1500000, 0, '2024-01-01', 0.5, 1, 20, 15, 3, 1, 1, 1, 0, '2024-01-01 08:00:00', '2024-01-01 08:00:00'),
(2, 'PX100-03', 'PX100-03', 'Jakarta', 25, 1, 'catalog/product/px100-03.jpg', 1, 450000, 0, '2024-01-01', 0.3, 1, 12, 8, 4, 1, 2, 1, 0, '2024-01-01 08:00:00', '2024-01-01 08:00:00');

INSERT INTO oc_product_description (product_id, name, description, meta_keyword) VALUES
(1, 'PX100 Main Board', 'Main board for the PX100 infusion pump', 'https://shop.example/px100-main-board'),
(2, 'PX100 Battery Pack', 'Rechargeable battery pack for the PX100', 'https://shop.example/px100-battery-pack');

INSERT INTO oc_product_to_category (product_id, category_id) VALUES (1, 1), (2, 1);
INSERT INTO oc_product_image (product_id, image, sort_order) VALUES
(1, 'catalog/product/px100-01-back.jpg', 1),
(2, 'catalog/product/px100-03-side.jpg', 1);

INSERT INTO oc_attribute_description (attribute_id, name) VALUES (1, 'Infusion Pump'), (2, 'Battery');
INSERT INTO oc_product_attribute (product_id, attribute_id, text) VALUES (1, 1, 'PX100'), (2, 1, 'PX100'), (2, 2, '12 V');

INSERT INTO oc_review (product_id, customer_id, author, text, rating, status, date_added, date_modified) VALUES
(1, 1, 'customer', 'Fits and works as the original.', 5, 1, '2024-02-01 10:00:00', '2024-02-01 10:00:00');

INSERT INTO oc_customer_wishlist (customer_id, product_id, date_added) VALUES (1, 2, '2024-02-01 10:00:00');
