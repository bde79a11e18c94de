/*
 * Runs SQL through a ParamArray or ParamMap and either hands the rows to a caller's mapper or
 * formatter or returns update and batch counts. Each public method prepares the statement on
 * getConnection() and closes the statement and result set through try-with-resources. It turns any
 * SQLException into code S-DB-00005 and calls done() in finally, so the session is released on
 * success and failure alike.
 */
package com.welvitor.zsmart.core.jdbc;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetMapper;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetOperator;
import com.welvitor.zsmart.core.jdbc.rowset.RowSetWrapper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Base of the DAOs. Statements run on the connection set on the DAO, else on the thread's session;
 * outside a transaction that session's connection is closed after each statement.
 * Parameters: a ParamArray binds by position, a ParamMap by :NAME. SQL errors are raised as
 * BaseAppException.
 */
public class BaseDAO {

    /**
     * One operator is shared by every mapper call; the class has no fields, so sharing it across
     * threads holds no state.
     */
    private static final RowSetOperator OPERATOR = new RowSetOperator();

    /**
     * Null unless a caller sets it; while it is set, done() leaves connection cleanup to whoever
     * supplied it.
     */
    private Connection connection;

    public Connection getConnection() throws BaseAppException {
        return connection != null ? connection : SessionContext.currentSession().getConnection();
    }

    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    /**
     * This runs after try-with-resources has closed the statement, so closing the session never
     * takes the connection from under an open statement. Inside a transaction the session stays
     * open so later statements share the connection until releaseTrans.
     */
    private void done() {
        if (connection == null) {
            Session session = SessionContext.currentSession();
            if (!session.isInTrans()) {
                session.close();
            }
        }
    }

    private PreparedStatement prepare(String sql, ParamArray params) throws SQLException, BaseAppException {
        // A null params binds nothing, so SQL without parameters can pass null; whether names or
        // positions are used depends on the runtime type, ParamMap or ParamArray.
        return (params == null ? new ParamArray() : params).prepare(getConnection(), sql);
    }

    public Object query(String sql, ParamArray params, Object para, RowSetMapper mapper)
            throws BaseAppException {
        try (PreparedStatement ps = prepare(sql, params); ResultSet rs = ps.executeQuery()) {
            // The column count is read once here so a mapper need not read the metadata; para is
            // passed through untouched.
            return mapper.mapRows(OPERATOR, rs, rs.getMetaData().getColumnCount(), para);
        } catch (SQLException e) {
            throw new BaseAppException("S-DB-00005", 1, e);
        } finally {
            done();
        }
    }

    public RowSetWrapper query(String sql, ParamArray params, RowSetFormatter formatter)
            throws BaseAppException {
        try (PreparedStatement ps = prepare(sql, params); ResultSet rs = ps.executeQuery()) {
            // The formatter copies all rows before the result set closes, so the returned wrapper
            // stays readable afterwards.
            return formatter.format(rs);
        } catch (SQLException e) {
            throw new BaseAppException("S-DB-00005", 1, e);
        } finally {
            done();
        }
    }

    public int executeUpdate(String sql, ParamArray params) throws BaseAppException {
        try (PreparedStatement ps = prepare(sql, params)) {
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new BaseAppException("S-DB-00005", 1, e);
        } finally {
            done();
        }
    }

    public int[] executeBatch(String sql, ParamArray params) throws BaseAppException {
        try (PreparedStatement ps = prepare(sql, params)) {
            // Returns one update count per batch row, in the order prepare added the rows.
            return ps.executeBatch();
        } catch (SQLException e) {
            throw new BaseAppException("S-DB-00005", 1, e);
        } finally {
            done();
        }
    }
}
