/*
 * Holds the URL prefixes, property names and numeric error codes shared across the driver, as
 * plain static constants with no behaviour.
 */
package com.welvitor.zsmart.jdbc.qdb.driver;

public class QDBDriverConstants {
    /**
     * Two URL prefixes are defined, a plain one and a group one, both ending in @.
     */
    public static final String URL_PREFIX = "jdbc:qdb:@";
    public static final String URL_GROUP_PREFIX = "jdbc:qdb:group:@";

    /**
     * Property names for connection settings such as credentials, socket timeout, logging choices,
     * character encoding and statement caching.
     */
    public static final String QDB_UNAME_TAG_IN_PROP = "user";
    public static final String QDB_PWD_TAG_IN_PROP = "password";
    public static final String QDB_PROCESS_TAG_IN_PROP = "process";
    public static final String QDB_TIMEOUT = "socketTimeout";
    public static final String QDB_LOGSTREAM = "logQdbStream";
    public static final String QDB_LOGTYPE = "logQdbType";

    public static final String QDB_HOST = "host";
    public static final String QDB_PORT = "port";
    public static final String QDB_DB_NAME = "dbName";
    /**
     * Colon separator for URL attributes.
     */
    public static final String URL_ATR_SPLITTER = ":";
    public static final String QDB_LOW_PRIORITY = "lowPriority";
    /**
     * The lowPriority setting takes strings, not booleans: "1" means low priority and "0" means
     * not.
     */
    public static final String QDB_IS_LOW_PRIORITY = "1";
    public static final String QDB_NOT_LOW_PRIORITY = "0";
    public static final String QDB_CHARSET = "characterEncoding";
    public static final String QDB_CACHE_PREP_STMTS = "cachePrepStmts";
    public static final String QDB_PREP_STMT_CACHE_SIZE = "prepStmtCacheSize";

    public static final String QDB_SUPPORT_MULTI_PORT = "supportMultiPort";

    /**
     * Error codes run consecutively from 1001 to 1013, one per failure category named by its
     * constant.
     */
    public static final int COMMUNICATION_UNKNOW_ERROR_CODE = 1001;
    public static final int CONNECTION_OPEN_ERROR_CODE = 1002;
    public static final int CONNECTION_NOT_OPEN_ERROR_CODE = 1003;
    public static final int CONNECTION_CLOSE_ERROR_CODE = 1004;
    public static final int INVALID_ARGUMENT_ERROR_CODE = 1005;
    public static final int COMMUNICATION_TIMEOUT_ERROR_CODE = 1006;
    public static final int COMMUNICATION_DISCONNECT_ERROR_CODE = 1007;
    public static final int COMMUNICATION_ERROR_ERROR_CODE = 1008;
    public static final int INTERPRET_PACKET_ERROR_CODE = 1009;
    public static final int INTERPRET_PACKET_HEAD_ERROR_CODE = 1010;
    public static final int INTERPRET_PACKET_BODY_ERROR_CODE = 1011;
    public static final int MISMATCH_SELECT_SQL_ERROR_CODE = 1012;
    public static final int MISMATCH_NON_SELECT_SQL_ERROR_CODE = 1013;
}
