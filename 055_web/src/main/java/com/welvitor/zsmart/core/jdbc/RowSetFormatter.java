/*
 * Copies every row of a result set into memory as Object arrays, so the rows stay readable after
 * the statement and result set close.
 */
package com.welvitor.zsmart.core.jdbc;

import com.welvitor.zsmart.core.jdbc.rowset.RowSetWrapper;

import java.sql.ResultSet;
import java.sql.SQLException;

/** Copies a result set into a RowSetWrapper. */
public class RowSetFormatter {

    public RowSetWrapper format(ResultSet rs) throws SQLException {
        RowSetWrapper wrapper = new RowSetWrapper();
        int columns = rs.getMetaData().getColumnCount();
        while (rs.next()) {
            Object[] row = new Object[columns];
            for (int i = 0; i < columns; i++) {
                // JDBC columns count from 1 and the array from 0.
                row[i] = rs.getObject(i + 1);
            }
            wrapper.addRow(row);
        }
        return wrapper;
    }
}
