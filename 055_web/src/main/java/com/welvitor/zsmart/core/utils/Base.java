package com.welvitor.zsmart.core.utils;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.SessionContext;
import com.welvitor.zsmart.core.service.DynamicDict;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Plain SQL with positional string parameters. Each call names an error code, used when the SQL
 * fails. conn is the connection to work on; while it is null the thread's session connection is
 * used.
 */
public class Base {

    /**
     * While this is null, every call uses the session connection of the calling thread at that
     * moment.
     */
    public Connection conn;

    public Base() {
    }

    public Base(Connection conn) {
        this.conn = conn;
    }

    private Connection connection() throws BaseAppException {
        return conn != null ? conn : SessionContext.currentSession().getConnection();
    }

    private PreparedStatement prepare(String sql, String[] params) throws SQLException, BaseAppException {
        PreparedStatement ps = connection().prepareStatement(sql);
        for (int i = 0; params != null && i < params.length; i++) {
            // Every parameter is bound as a string; the database converts it to the column type.
            ps.setString(i + 1, params[i]);
        }
        return ps;
    }

    public int update(String code, String sql, String[] params) throws BaseAppException {
        // Only the statement is closed; the connection belongs to the session or the caller.
        try (PreparedStatement ps = prepare(sql, params)) {
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new BaseAppException(code, 1, e);
        }
    }

    /** The rows as one dict: each column label (upper case) holds the column's values, row by row. */
    public DynamicDict query(String code, String sql, String[] params) throws BaseAppException {
        try (PreparedStatement ps = prepare(sql, params); ResultSet rs = ps.executeQuery()) {
            DynamicDict result = new DynamicDict();
            ResultSetMetaData md = rs.getMetaData();
            while (rs.next()) {
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    // Every column is appended per row, so row n is index n-1 of each label, and a
                    // NULL adds null to keep rows aligned. Two columns with the same upper-case
                    // label share one list.
                    result.addValueByName(md.getColumnLabel(i).toUpperCase(), rs.getString(i));
                }
            }
            // No rows gives an empty dict, where every count is 0.
            return result;
        } catch (SQLException e) {
            throw new BaseAppException(code, 1, e);
        }
    }

    public DynamicDict query(String code, String sql) throws BaseAppException {
        return query(code, sql, null);
    }

    /** The first column of the first row, or null when there is no row. */
    public String query_string(String code, String sql, String[] params) throws BaseAppException {
        try (PreparedStatement ps = prepare(sql, params); ResultSet rs = ps.executeQuery()) {
            // Any further rows are ignored.
            return rs.next() ? rs.getString(1) : null;
        } catch (SQLException e) {
            throw new BaseAppException(code, 1, e);
        }
    }

    public String query_string(String code, String sql) throws BaseAppException {
        return query_string(code, sql, null);
    }

    /** The first column of the first row as a number, 0 when there is no row or it is null. */
    public int query_int(String code, String sql, String[] params) throws BaseAppException {
        // Only the low 32 bits of the long are kept.
        return (int) query_long(code, sql, params);
    }

    public long query_long(String code, String sql, String[] params) throws BaseAppException {
        String value = query_string(code, sql, params);
        // Text that is not a whole number, such as "1.5", throws NumberFormatException.
        return value == null ? 0 : Long.parseLong(value.trim());
    }
}
