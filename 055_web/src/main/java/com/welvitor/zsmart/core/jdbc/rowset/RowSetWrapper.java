package com.welvitor.zsmart.core.jdbc.rowset;

import java.util.ArrayList;
import java.util.List;

/** The rows of a query, read after the statement is closed, with a cursor before the first row. */
public class RowSetWrapper {

    private final List<Object[]> rows = new ArrayList<Object[]>();

    private int cursor = -1;

    public void addRow(Object[] row) {
        rows.add(row);
    }

    public boolean next() {
        // Each call moves the cursor, even past the last row; read a column only after next()
        // returned true.
        return ++cursor < rows.size();
    }

    public Integer getInteger(int column) {
        // Columns count from 1, as in JDBC.
        Object value = rows.get(cursor)[column - 1];
        return value == null ? null : Integer.valueOf(((Number) value).intValue());
    }
}
