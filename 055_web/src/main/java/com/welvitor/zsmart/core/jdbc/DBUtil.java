package com.welvitor.zsmart.core.jdbc;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetMapper;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetOperator;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

/** Checks on table data used before inserts, updates and deletes. Names are the caller's constants. */
public final class DBUtil {

    private DBUtil() {
    }

    private static Object first(String sql, Object... values) throws BaseAppException {
        ParamArray pa = new ParamArray();
        for (Object v : values) {
            // ParamArray ignores names; the values bind in the order given.
            pa.set("", v);
        }
        // Only the first column of the first row is read; no row gives null.
        return new BaseDAO().query(sql, pa, null, new RowSetMapper() {
            public Object mapRows(RowSetOperator op, ResultSet rs, int columnCount, Object para) throws SQLException {
                return rs.next() ? rs.getObject(1) : null;
            }
        });
    }

    /** True when some row of the table has the value in the column. */
    public static boolean fieldIsReferenced(String table, String column, Object value) throws BaseAppException {
        return isSameValue(table, column, value);
    }

    public static boolean isSameValue(String table, String column, Object value) throws BaseAppException {
        // Table and column are joined into the SQL text, and only the value is bound.
        return ((Number) first("SELECT COUNT(1) FROM " + table + " WHERE " + column + " = ?", value)).longValue() > 0;
    }

    /** As isSameValue, leaving out the row whose keyColumn is keyValue. */
    public static boolean isSameValue(String table, String column, Object value, String keyColumn, Object keyValue)
            throws BaseAppException {
        return ((Number) first("SELECT COUNT(1) FROM " + table + " WHERE " + column + " = ? AND " + keyColumn
                + " <> ?", value, keyValue)).longValue() > 0;
    }

    /** True when making parentId the parent of id would close a loop: id is parentId or one of its ancestors. */
    public static boolean checkIsClosed(String table, String parentColumn, Object parentId, String idColumn, Object id)
            throws BaseAppException {
        // Example: making 7 the parent of 3 when 7's parent is 3 checks 7, then 3, and returns
        // true.
        Set<String> seen = new HashSet<String>();
        Object current = parentId;
        // seen stops the walk if the table already holds a loop. Ids compare by toString, so 5 and
        // "5" match.
        while (current != null && seen.add(current.toString())) {
            if (current.toString().equals(String.valueOf(id))) {
                return true;
            }
            // A missing row or a null parent gives null, which ends the walk at the root.
            current = first("SELECT " + parentColumn + " FROM " + table + " WHERE " + idColumn + " = ?", current);
        }
        // A non-null value here means a loop was met above the new parent, and that also counts as
        // closed.
        return current != null;
    }
}
