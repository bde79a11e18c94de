-- JDE interface tables (F58K*) that the JDE plug-in (029_jde) writes and reads

-- document numbers (syedoc/szedoc) of the documents written into them
CREATE SEQUENCE IF NOT EXISTS f58_edoc_seq;

CREATE TABLE IF NOT EXISTS f58k5011 (
    syedoc integer,
    syekco varchar(64),
    syedct varchar(64),
    sydrqj timestamp,
    sytday varchar(64),
    sytrdj timestamp,
    syupmj timestamp,
    syvr01 varchar(64),
    syvr02 varchar(64),
    syvr03 varchar(64),
    sytorg varchar(64),
    sydcto varchar(64),
    syedst varchar(64),
    syeder varchar(64),
    syedsp varchar(64),
    sytpur varchar(64),
    sysfxo varchar(64),
    symcu varchar(64),
    syuser varchar(64),
    sypid varchar(64),
    syjobn varchar(64)
);

CREATE TABLE IF NOT EXISTS f58k5012 (
    szedoc integer,
    szekco varchar(64),
    szedct varchar(64),
    szedln numeric(20,4),
    szedst varchar(64),
    szeder varchar(64),
    szedsp varchar(64),
    sztorg varchar(64),
    szdcto varchar(64),
    szdrqj timestamp,
    szoorn varchar(64),
    szlitm varchar(64),
    szlnid numeric(20,4),
    szlnty varchar(64),
    szogno numeric(20,4),
    sztday varchar(64),
    sztrdj timestamp,
    szuom varchar(64),
    szuorg numeric(20,4),
    szupmj timestamp,
    szvr01 varchar(64),
    szvr02 varchar(64),
    szuser varchar(64),
    szpid varchar(64),
    szjobn varchar(64)
);

CREATE TABLE IF NOT EXISTS f58k4710 (
    ckkcoo varchar(64),
    ckdoco integer,
    ckdcto varchar(64),
    cklnid numeric(20,4),
    ckmmcu varchar(64),
    ckmcu varchar(64),
    ckshan integer,
    ckvr01 varchar(64),
    ckrkco varchar(64),
    ckrorn varchar(64),
    ckrcto varchar(64),
    ckrlln numeric(20,4),
    cklitm varchar(64),
    ckuorg numeric(20,4),
    ckuom1 varchar(64),
    cksoqs numeric(20,4),
    ckuom6 varchar(64),
    cktrdj timestamp,
    ckaddj timestamp,
    cklotn varchar(64),
    cku4dj timestamp,
    ckmmej timestamp,
    ckuser varchar(64),
    ckpid varchar(64),
    ckjobn varchar(64),
    ckupmj timestamp,
    ckupmt bigint,
    ckan8 integer,
    ckindate timestamp,
    ckredate timestamp,
    ckstatus varchar(64),
    ckflag varchar(64),
    ckuprc numeric(20,4),
    ckaexp numeric(20,4),
    cktxr1 bigint,
    cktuprc bigint,
    cktaexp bigint,
    cketa bigint
);

CREATE TABLE IF NOT EXISTS f58k4771 (
    syedoc integer,
    syekco varchar(64),
    syedct varchar(64),
    syaddj timestamp,
    sydcto varchar(64),
    sydoco integer,
    sykcoo varchar(64),
    sytorg varchar(64),
    sysfxo varchar(64),
    symcu varchar(64),
    syupmj timestamp,
    syvr02 varchar(64),
    sytday varchar(64)
);

CREATE TABLE IF NOT EXISTS f58k4772 (
    szedoc integer,
    szekco varchar(64),
    szedct varchar(64),
    szedln integer,
    sztorg varchar(64),
    szaddj timestamp,
    szlnid integer,
    szdcto varchar(64),
    szdoco integer,
    szkcoo varchar(64),
    szlitm varchar(64),
    szmcu varchar(64),
    sztday varchar(64),
    szuom varchar(64),
    szuorg integer,
    szupmj timestamp,
    szurec integer,
    szvrmk varchar(64),
    szvr02 varchar(64)
);

CREATE TABLE IF NOT EXISTS f58a4021 (
    ztlitm varchar(64),
    ztuorg integer,
    ztlotn varchar(64),
    ztupmj timestamp,
    ztupmt varchar(64),
    ztflag varchar(64)
);
CREATE TABLE IF NOT EXISTS f58a4710 (
    ckflag varchar(64),
    ckvr01 varchar(64)
);

CREATE TABLE IF NOT EXISTS f58a5011 (
    syvr01 varchar(64),
    syir03 varchar(64),
    syir04 varchar(64),
    syexvar0 varchar(64),
    syan8 integer,
    syshan integer,
    sypohp01 varchar(64),
    syexvar4 varchar(64),
    syexvar12 varchar(64),
    syexvar7 varchar(64),
    sypohp02 varchar(64),
    syexvar5 varchar(64),
    syexvar6 varchar(64),
    syexvar13 varchar(64),
    syir02 varchar(64),
    syir01 varchar(64),
    syedct varchar(64),
    syekco varchar(64),
    syedoc integer,
    sytrdj timestamp,
    sydrqj timestamp,
    sypddj timestamp,
    syurat numeric(20,4),
    syflag varchar(64),
    syupmj timestamp,
    sytday bigint
);

CREATE TABLE IF NOT EXISTS f58a5012 (
    szedct varchar(64),
    szedoc integer,
    szekco varchar(64),
    szedln numeric(20,4),
    szdcto varchar(64),
    sztrdj timestamp,
    szdrqj timestamp,
    szpddj timestamp,
    szvr01 varchar(64),
    szlnty varchar(64),
    szuorg numeric(20,4),
    szurat numeric(20,4),
    szurrf numeric(20,4),
    szan8 integer,
    szshan integer,
    szupmj timestamp,
    sztday bigint,
    szflag varchar(64)
);

CREATE TABLE IF NOT EXISTS f58a5013 (
    ztvr01 varchar(64),
    zturat numeric(20,4),
    zturrf varchar(64),
    ztupmj timestamp,
    ztupmt varchar(64),
    ztflag varchar(64)
);
ALTER TABLE f58a5013 ALTER COLUMN zturat TYPE numeric(20,4);

CREATE TABLE IF NOT EXISTS f58a5014 (
    ztflag varchar(64),
    ztvr01 varchar(64)
);
