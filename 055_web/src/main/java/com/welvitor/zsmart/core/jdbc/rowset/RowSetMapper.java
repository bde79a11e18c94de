package com.welvitor.zsmart.core.jdbc.rowset;

import com.welvitor.zsmart.core.exception.BaseAppException;

import java.sql.ResultSet;
import java.sql.SQLException;

/** Turns a query's rows into the caller's result. columnCount is the result's column count. */
public interface RowSetMapper {

    /**
     * rs is positioned before the first row, and the mapper calls next() itself. para is the
     * caller's value, passed through unchanged.
     */
    Object mapRows(RowSetOperator op, ResultSet rs, int columnCount, Object para)
            throws SQLException, BaseAppException;
}
