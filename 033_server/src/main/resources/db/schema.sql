CREATE TABLE IF NOT EXISTS oauth_app_info (
    id bigserial PRIMARY KEY,
    app_name varchar(128),
    access_key_id varchar(64),
    access_key_secret varchar(128),
    app_status varchar(8),
    status varchar(8),
    merchant_code varchar(64),
    creator json,
    gmt_create timestamp,
    modifier json,
    gmt_modified timestamp,
    app_id varchar(64),
    ext_info json
);
CREATE TABLE IF NOT EXISTS oauth_center_info (
    id bigserial PRIMARY KEY,
    center_id varchar(64),
    center_name varchar(128),
    status varchar(8),
    merchant_code varchar(64),
    creator json,
    gmt_create timestamp,
    modifier json,
    gmt_modified timestamp,
    app_id varchar(64),
    ext_info json
);
CREATE TABLE IF NOT EXISTS oauth_api_info (
    id bigserial PRIMARY KEY,
    api_code varchar(128),
    api_name varchar(128),
    center_id varchar(64),
    api_tag varchar(64),
    api_method varchar(16),
    api_url varchar(512),
    api_desc varchar(512),
    status varchar(8),
    merchant_code varchar(64),
    creator json,
    gmt_create timestamp,
    modifier json,
    gmt_modified timestamp,
    app_id varchar(64),
    ext_info json
);
CREATE TABLE IF NOT EXISTS oauth_app_api (
    id bigserial PRIMARY KEY,
    access_key_id varchar(64),
    api_code varchar(128),
    status varchar(8),
    merchant_code varchar(64),
    creator json,
    gmt_create timestamp,
    modifier json,
    gmt_modified timestamp,
    app_id varchar(64),
    ext_info json
);
