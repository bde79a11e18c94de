/*
 * Thin column readers for a ResultSet that the caller's mapper has positioned. They add null
 * handling where JDBC's primitive getters would return 0.
 */
package com.welvitor.zsmart.core.jdbc.rowset;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

/** Reads a column of the current row by index or label; SQL NULL reads as null. */
public class RowSetOperator {

    public String getString(ResultSet rs, int column) throws SQLException {
        return rs.getString(column);
    }

    public String getString(ResultSet rs, String column) throws SQLException {
        return rs.getString(column);
    }

    public Long getLong(ResultSet rs, int column) throws SQLException {
        // getLong returns 0 for SQL NULL, so wasNull must be checked right after this read, before
        // any other column is read.
        long value = rs.getLong(column);
        return rs.wasNull() ? null : Long.valueOf(value);
    }

    public Long getLong(ResultSet rs, String column) throws SQLException {
        long value = rs.getLong(column);
        return rs.wasNull() ? null : Long.valueOf(value);
    }

    public Date getDate(ResultSet rs, int column) throws SQLException {
        // A Timestamp keeps the time of day and is itself a java.util.Date, so it is returned as
        // is; the label form below behaves the same way.
        return rs.getTimestamp(column);
    }

    public Date getDate(ResultSet rs, String column) throws SQLException {
        return rs.getTimestamp(column);
    }

    public Object getValue(ResultSet rs, String column) throws SQLException {
        return rs.getObject(column);
    }
}
