-- notices and their per-account read state (NotifyDO, NotifyAccountDO)
create table if not exists notify (
    id            bigserial primary key,
    code          varchar(64) not null unique,
    title         varchar(255),
    content       text,
    type          varchar(8),
    priority      varchar(8),
    status        varchar(8) not null default '1',
    merchant_code varchar(64),
    app_id        varchar(64),
    creator       json,
    modifier      json,
    ext_info      json,
    gmt_create    timestamp not null default now(),
    gmt_modified  timestamp not null default now()
);

create table if not exists notify_account (
    id            bigserial primary key,
    notify_code   varchar(64) not null,
    account_id    bigint not null,
    read_status   varchar(8),
    read_time     timestamp,
    status        varchar(8) not null default '1',
    merchant_code varchar(64),
    app_id        varchar(64),
    creator       json,
    modifier      json,
    ext_info      json,
    gmt_create    timestamp not null default now(),
    gmt_modified  timestamp not null default now()
);
