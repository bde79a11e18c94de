package com.welvitor.zsmart.core.jdbc;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetMapper;


/**
 * Static query and batch calls on a named database. DB_DEFAULT and DB_BACK_SERVICE both name the
 * one configured database, reached through the thread's session.
 */
public final class JdbcTemplate {

    public static final String DB_DEFAULT = "DEFAULT";

    public static final String DB_BACK_SERVICE = "BACK_SERVICE";

    private JdbcTemplate() {
    }

    public static Object query(String db, String sql, ParamArray params, Object para, RowSetMapper mapper)
            throws BaseAppException {
        // db is not used. Every call runs on the thread's session, which is closed after the
        // statement unless a transaction is open.
        return new BaseDAO().query(sql, params, para, mapper);
    }

    public static int[] executeBatch(String db, String sql, ParamArray params) throws BaseAppException {
        return new BaseDAO().executeBatch(sql, params);
    }
}
