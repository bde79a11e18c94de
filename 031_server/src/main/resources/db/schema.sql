-- member server (trtmember) tables, read off the dao/dataobject classes; prefix mc_ like the mapper packages.
-- status defaults to the enabled value the code compares for that table: '1' (StatusEnum) or 'A' (NrosStatusEnum)

create table if not exists mc_address (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    address text,
    city text,
    district text,
    is_default text,
    label text,
    latitude text,
    longitude text,
    member_id bigint,
    name text,
    phone text,
    province text,
    street text
);

create table if not exists mc_balance (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    balance_code text,
    channel text,
    gift_balance bigint,
    member_id bigint,
    normal_balance bigint
);

create table if not exists mc_balance_record (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    balance_code text,
    biz_id text,
    channel text,
    gift_amount text,
    member_id bigint,
    normal_amount text,
    record_type text
);

create table if not exists mc_cardnos (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    card_no text,
    channel text,
    member_id bigint
);

create table if not exists mc_category (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    category_name text,
    change_level_by_growth text,
    is_default text
);

create table if not exists mc_event_trace (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    biz_order text,
    channel text,
    content text,
    description text,
    member_id bigint,
    record_id bigint,
    event_type text
);

create table if not exists mc_growth_privilege_rule (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    expiry_date_type text,
    expiry_days integer,
    after_receive_year text,
    specified_date text,
    order_amount_growth_multiple numeric(18,4),
    growth_privilege_rule_desc text
);

create table if not exists mc_growth_record (
    id bigserial primary key,
    status varchar(8) not null default '1',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    biz_order text,
    channel text,
    eff_date timestamp,
    exp_date timestamp,
    growth bigint,
    growth_type text,
    member_id bigint
);

create table if not exists mc_health_data (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    content text,
    device_uid text,
    guid text,
    image json,
    pdf_url text,
    member_id bigint
);

create table if not exists mc_keep_level_rule (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    keep_level_min_consume bigint,
    min_consume_days integer,
    keep_level_rule_desc text
);

create table if not exists mc_level_change_record (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    from_category_id bigint,
    from_level integer,
    member_id bigint,
    to_category_id bigint,
    to_level integer
);

create table if not exists mc_level_change_rule (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    level_up_delay_days integer,
    level_down_delay_days integer,
    level_up_description text,
    level_down_description text
);

create table if not exists mc_level_config (
    id bigserial primary key,
    status varchar(8) not null default '1',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    can_use_privileges text,
    category_id bigint,
    growth_privilege_description text,
    level integer,
    level_discount integer,
    level_growth_award numeric(18,4),
    level_name text,
    level_point_award numeric(18,4),
    max_growth integer,
    max_point_deductible bigint,
    min_growth integer,
    point_amount_convert integer,
    point_deductible_scale integer,
    point_privilege_description text
);

create table if not exists mc_member (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    address text,
    birthday timestamp,
    category_id bigint,
    channel text,
    city text,
    county text,
    gender text,
    growth integer,
    head_url text,
    identity text,
    identity_back_url text,
    identity_front_url text,
    level integer,
    login_pwd text,
    mailbox text,
    member_status text,
    member_type integer,
    name text,
    pay_password text,
    phone text,
    point integer,
    pos_address text,
    pos_date_time text,
    pos_name text,
    province text,
    qq text
);

create table if not exists mc_mq_receive_record (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    biz_order text,
    content text,
    exception text,
    is_success text,
    member_id bigint,
    method text,
    msg_id text
);

create table if not exists mc_point_privilege_rule (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    expiry_date_type text,
    expiry_days integer,
    after_receive_year text,
    specified_date text,
    order_amount_point_multiple numeric(18,4),
    point_privilege_rule_desc text
);

create table if not exists mc_point_record (
    id bigserial primary key,
    status varchar(8) not null default '1',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    biz_order text,
    channel text,
    description text,
    eff_date timestamp,
    exp_date timestamp,
    left_point integer,
    link_biz_order text,
    member_id bigint,
    point integer,
    point_type text,
    used_point integer
);

create table if not exists mc_point_use_detail (
    id bigserial primary key,
    status varchar(8) not null default '1',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    member_id bigint,
    point_sub_record_id bigint,
    point_add_record_id bigint,
    point integer
);

create table if not exists mc_priv_card_coupon_inst (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    privilege_card_inst bigint,
    privilege_card_coupon_inst_code text
);

create table if not exists mc_privilege_card_coupon (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    coupon_code text,
    privilege_card_id bigint
);

create table if not exists mc_privilege_card (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    actual_price bigint,
    description text,
    drop_price bigint,
    is_valid text,
    name text,
    product_code text
);

create table if not exists mc_privilege_card_inst (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    card_no text,
    member_id bigint,
    phone text,
    privilege_card_id bigint
);

create table if not exists mc_privilege_card_record (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    biz_id text,
    card_no text,
    channel text,
    member_id bigint,
    phone text,
    record_type text
);

create table if not exists mc_recharge_card_inst (
    id bigserial primary key,
    status varchar(8) not null default '1',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    batch_code text,
    card_code text,
    card_type text,
    channel text,
    description text,
    exp_date timestamp,
    gift_amount bigint,
    is_used text,
    password text,
    recharge_amount bigint
);

create table if not exists mc_recharge_card_record (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    balance_code text,
    channel text,
    inst_id bigint,
    member_id bigint,
    record_id bigint
);

create table if not exists mc_recharge_rule (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    description text,
    gift_amount bigint,
    name text,
    recharge_amount bigint
);

create table if not exists mc_refresh_record (
    id bigserial primary key,
    status varchar(8) not null default '1',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    deadline timestamp,
    end_time timestamp,
    is_auto text,
    record_type text,
    start_time timestamp
);

create table if not exists mc_tag_config (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    description text,
    value text
);

create table if not exists mc_tag (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    member_id bigint,
    tag_id bigint,
    tag_type text
);

create table if not exists mc_third_bind (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    bind_code text,
    bind_type text,
    channel text,
    member_id bigint
);

create table if not exists mc_verification_code (
    id bigserial primary key,
    status varchar(8) not null default 'A',
    merchant_code text,
    creator json,
    gmt_create timestamp not null default now(),
    modifier json,
    gmt_modified timestamp not null default now(),
    app_id text,
    ext_info json,
    phone text,
    send_time timestamp,
    verification_code text
);
