CREATE TABLE IF NOT EXISTS act_flow_define (
    id bigserial PRIMARY KEY,
    flow_key varchar(64),
    name varchar(128),
    remark varchar(512),
    bill_type varchar(64),
    org_no varchar(64),
    flow_status varchar(8),
    bpmn_xml text,
    status varchar(8),
    merchant_code varchar(64),
    creator json,
    gmt_create timestamp,
    modifier json,
    gmt_modified timestamp,
    app_id varchar(64),
    ext_info json
);
