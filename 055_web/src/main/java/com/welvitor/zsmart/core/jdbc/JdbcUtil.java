package com.welvitor.zsmart.core.jdbc;

/** Database identifiers. */
public final class JdbcUtil {

    private JdbcUtil() {
    }

    /** The identifier of the named database; no name means the default one. */
    public static String getDbIdentifier(String dbName) {
        // Null or empty gives DEFAULT; any other name is returned unchanged.
        return dbName == null || dbName.length() == 0 ? JdbcTemplate.DB_DEFAULT : dbName;
    }
}
