/*
 * Implements the JDBC Statement for static SQL by sending each statement over the owning
 * QDBConnectionImpl. executeQuery and executeUpdate build an ExecutionSqlRequest from the SQL
 * label and the connection token, and the request classifies the SQL. Each rejects the wrong kind
 * with a QDB error, turns QDBException into SQLException and times itself under EXE_QUERY or
 * EXE_UPDATE. execute routes by a select prefix and stores the outcome in rs or updateCount, which
 * getResultSet and getUpdateCount each hand out once. close returns the label to the connection,
 * and most other Statement methods go to the not-supported handler.
 */
package com.welvitor.zsmart.jdbc.qdb.driver;

import com.welvitor.zsmart.jdbc.qdb.annotation.Passport;
import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.model.request.ExecutionSqlRequest;
import com.welvitor.zsmart.jdbc.qdb.model.response.ExecutionSqlResponse;
import com.welvitor.zsmart.jdbc.qdb.service.QDBExceptionHandler;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.text.MessageFormat;

public class QDBStatementImpl implements QDBStatement {

    /**
     * execute compares trimmed, lowercased SQL against SELECT, so SELECT must stay lowercase.
     */
    public static final String SELECT = "select";
    public static final String UPDATE = "update";
    public static final String DELETE = "delete";
    public static final String INSERT = "insert";

    /**
     * This label is sent with every request and given back to the connection in close.
     */
    private long registeredSqllabel;
    private QDBConnectionImpl connection;
    /**
     * Holds the result of the last select run through execute until getResultSet takes it.
     */
    private ResultSet rs;
    /**
     * -1 is the JDBC value for no update count and means nothing is pending.
     */
    private int updateCount = -1;

    public QDBStatementImpl(long sqlLabel, QDBConnectionImpl connection) {
        this.registeredSqllabel = sqlLabel;
        this.connection = connection;
    }

    @Override
    public ResultSet executeQuery(String sql) throws SQLException {
        QDBDriverLogger.debug(MessageFormat.format("begin to executeQuery for sql: [{0}]", sql));
        ResultSet result = null;
        QDBTimePerfStatMgr.start("EXE_QUERY");
        try {
            ExecutionSqlRequest request = new ExecutionSqlRequest(registeredSqllabel, connection.getToken());
            request.setStaticSqlStatement(sql);

            // The request's own classification decides here, not the text prefix that execute
            // uses.
            if (request.getIsSelectOperation()) {
                ExecutionSqlResponse response = request.handleRequest(connection);
                result = response.getResultSet();
            } else {
                QDBExceptionHandler.publishQDBException(1012,"non-select sql cannot be used to query");
            }

            QDBDriverLogger.debug(MessageFormat.format("end to executeQuery for sql: [{0}]", sql));
        } catch (QDBException exception) {
            QDBDriverLogger.error(MessageFormat.format("failed to executeQuery for sql: [{0}]", sql), exception);
            // Turns the driver's QDBException into the SQLException that JDBC callers expect.
            QDBExceptionHandler.publishSQLException(exception);
        }

        // Paired with the start above under the same name, so the stats record one query call.
        QDBTimePerfStatMgr.end("EXE_QUERY");
        return result;
    }



    @Override
    public int executeUpdate(String sql) throws SQLException {
        QDBDriverLogger.debug(MessageFormat.format("begin to executeUpdate for sql: [{0}]", sql));
        int result = 0;
        QDBTimePerfStatMgr.start("EXE_UPDATE");
        try {
            ExecutionSqlRequest request = new ExecutionSqlRequest(registeredSqllabel, connection.getToken());
            request.setStaticSqlStatement(sql);

            if (!request.getIsSelectOperation()) {
                // The int cast below keeps the low 32 bits, so an affected count of 3,000,000,000
                // would come back as -1,294,967,296.
                ExecutionSqlResponse response = request.handleRequest(connection);
                //协议返回long, jdbc中用int
                result = (int) response.getAffectedRecords();
            } else {
                // The reverse check: SQL that the request classifies as select is rejected with
                // code 1013.
                QDBExceptionHandler.publishQDBException(1013,"select sql cannot be used to update");
            }

            QDBDriverLogger.debug(MessageFormat.format("end to executeUpdate for sql: [{0}]", sql));
        } catch (QDBException exception) {
            QDBDriverLogger.error(MessageFormat.format("failed to executeUpdate for sql: [{0}]", sql), exception);
            QDBExceptionHandler.publishSQLException(exception);
        }
        QDBTimePerfStatMgr.end("EXE_UPDATE");
        return result;
    }



    /**
     * Only the SQL label is recycled; no closed state is kept, so isClosed still reports false
     * afterwards.
     */
    @Override
    public void close() throws SQLException {
        // clean sqllabel information
        this.connection.recycleSqlLabel(this.registeredSqllabel);
    }

    @Override
    public void addBatch(String sql) throws SQLException {
        // Batching is not offered. This method and the other unsupported ones pass the class name
        // to publishDoNotSupportedException.
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
    }

    @Override
    public void cancel() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
    }

    @Override
    public void clearBatch() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
    }

    @Override
    public void clearWarnings() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
    }

    @Override
    @Passport(desc = "支持execute")
    public boolean execute(String sql) throws SQLException {

        // Leading whitespace and case are ignored, so "  SELECT 1" takes the query path. Text
        // starting with anything else, such as a comment or "with", goes to executeUpdate.
        String lowerSql = sql.trim().toLowerCase();

        if (lowerSql.startsWith(SELECT)) {
            rs = executeQuery(sql);
            return true;
        }else {
            // This path returns false, as JDBC requires when an update count is the outcome.
            // Neither path resets the other field, so a value not yet collected from an earlier
            // execute stays available.
            updateCount = executeUpdate(sql);
        }

        return false;
    }

    @Override
    public boolean execute(String sql, int autoGeneratedKeys) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
        // The caller gets this placeholder only if the publish call returns normally; the same
        // holds for the placeholder returns in the other unsupported methods.
        return false;
    }

    @Override
    public boolean execute(String sql, int[] columnIndexes) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
        return false;
    }

    @Override
    public boolean execute(String sql, String[] columnNames) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
        return false;
    }

    @Override
    public int[] executeBatch() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
        return null;
    }

    @Override
    public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
        return 0;
    }

    @Override
    public int executeUpdate(String sql, int[] columnIndexes) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
        return 0;
    }

    @Override
    public int executeUpdate(String sql, String[] columnNames) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
        return 0;
    }

    @Override
    public Connection getConnection() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
        return null;
    }

    @Override
    public int getFetchDirection() throws SQLException {
        // Unlike the neighbouring getters, this returns 0 instead of raising not-supported.
        return 0;
    }

    @Override
    public int getFetchSize() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
        return 0;
    }

    @Override
    public int getMaxFieldSize() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
        return 0;
    }

    @Override
    public int getMaxRows() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
        return 0;
    }

    @Override
    public boolean getMoreResults() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
        return false;
    }

    @Override
    public boolean getMoreResults(int current) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
        return false;
    }

    @Override
    public int getQueryTimeout() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
        return 0;
    }

    @Override
    public int getResultSetConcurrency() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
        return 0;
    }

    @Override
    public int getResultSetHoldability() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
        return 0;
    }

    @Override
    public boolean isClosed() throws SQLException {
        return false;
    }

    @Override
    public void setPoolable(boolean poolable) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
    }

    @Override
    public boolean isPoolable() throws SQLException {
        return false;
    }

    /**
     * The request is accepted and has no effect; isCloseOnCompletion always reports false.
     */
    @Override
    public void closeOnCompletion() throws SQLException {

    }

    @Override
    public boolean isCloseOnCompletion() throws SQLException {
        return false;
    }

    @Override
    public int getResultSetType() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
        return 0;
    }

    @Override
    @Passport(desc = "支持getUpdateCount")
    public int getUpdateCount() throws SQLException {

        // The count is handed out once. After execute("delete ...") removes 3 rows, the first call
        // returns 3 and resets the field. Later calls return -1 until the next non-select execute.
        if (updateCount == -1) return updateCount;
        int result = updateCount;
        updateCount = -1;
        return result;
    }

    @Override
    public SQLWarning getWarnings() throws SQLException {
        // Warnings are never collected; the call is logged and null is returned.
        QDBDriverLogger.debug("not support get Warnings");
        return null;
    }

    @Override
    public void setCursorName(String name) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
    }

    /**
     * Escape processing settings are accepted and ignored.
     */
    @Override
    public void setEscapeProcessing(boolean enable) throws SQLException {

    }

    @Override
    public void setFetchDirection(int direction) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
    }

    @Override
    public void setFetchSize(int rows) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
    }


    @Override
    public void setMaxFieldSize(int max) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
    }

    @Override
    public void setMaxRows(int max) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
    }

    /**
     * The value is discarded without raising, unlike the other unsupported setters.
     */
    @Override
    @Passport(desc = "阻塞IO，只支持SocketTime，事务调用可能会报错，暂时放通")
    public void setQueryTimeout(int seconds) throws SQLException {

    }

    @Override
    public ResultSet getGeneratedKeys() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBStatementImpl ");
        return null;
    }

    @Override
    @Passport(desc = "支持getResultSet")
    public ResultSet getResultSet() throws SQLException {
        // The field is cleared, so a second call returns null, which JDBC reads as no more
        // results.
        if (rs == null) return null;
        ResultSet resultSet = rs;
        rs = null;
        return resultSet;
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        try {
            // cast throws ClassCastException when this object is not an instance, and that is
            // rethrown as SQLException. isWrapperFor applies the same instance test.
            return iface.cast(this);
        } catch (ClassCastException e) {
            throw new SQLException("Unable to unwrap to " + iface.toString(), e);
        }
    }

    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return iface.isInstance(this);
    }
}
