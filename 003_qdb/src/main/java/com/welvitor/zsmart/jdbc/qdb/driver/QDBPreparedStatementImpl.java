/*
 * Implements a JDBC PreparedStatement over a server-side statement that is identified by a numeric
 * sql label, using named ":name" placeholders instead of "?". The constructor scans the SQL once
 * and maps each placeholder's position to its name. The typed setters turn values into strings and
 * store them, by name and index, in one ExecutionDynamicParamRequest. execute, executeQuery and
 * executeUpdate send that request through the connection, the select flag fixed at construction
 * decides which of them may run, and parameters are cleared after every execution. addBatch moves
 * the current parameter set into a lazily created batch request, which executeBatch sends and then
 * empties, and close releases the server statement and hands the label back to the connection.
 */
package com.welvitor.zsmart.jdbc.qdb.driver;

import com.welvitor.zsmart.jdbc.qdb.annotation.Passport;
import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.model.request.BatchExecutionDynamicParamRequest;
import com.welvitor.zsmart.jdbc.qdb.model.request.ClosePreparedStatementRequest;
import com.welvitor.zsmart.jdbc.qdb.model.request.ExecutionDynamicParamRequest;
import com.welvitor.zsmart.jdbc.qdb.model.response.BatchExecutionDynamicParamResponse;
import com.welvitor.zsmart.jdbc.qdb.model.response.ExecutionSqlResponse;
import com.welvitor.zsmart.jdbc.qdb.service.QDBExceptionHandler;
import com.welvitor.zsmart.jdbc.qdb.util.DateUtil;
import com.welvitor.zsmart.jdbc.qdb.util.StringUtil;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each instance keeps state for one label: the pending parameter set, at most one batch request,
 * and one-shot result slots for execute. No method here synchronizes on that state.
 */
public class QDBPreparedStatementImpl implements QDBPreparedStatement {

    public final static String SELECT = "select";
    public final static String UPDATE = "update";
    public final static String DELETE = "delete";
    public final static String INSERT = "insert";
    /**
     * Shared and compiled once for all instances; interpretparameters makes a new Matcher for each
     * statement. The group captures the name without the colon, so ":custId" yields "custId".
     */
    private static Pattern parameterPattern = Pattern.compile(":(\\w+)");
    /**
     * Label of the server-side statement; it goes into every execution, batch and close request,
     * and close returns it to the connection.
     */
    private long registeredSqllabel;
    private QDBConnectionImpl connection;
    /**
     * Holds the parameter values for the next execution. It is created in the constructor, so it
     * is never null afterwards, and it is emptied after each execution and each addBatch.
     */
    private ExecutionDynamicParamRequest currentRequest;
    /**
     * Fixed at construction: true allows only executeQuery, false allows only executeUpdate, and
     * execute picks between them.
     */
    private boolean isSelectOperation;
    private String sql;
    /**
     * Raw map from 1-based Integer position to placeholder name, filled once by
     * interpretparameters and read by getParameterName.
     */
    private Map parameterMap;
    /**
     * Set only by execute and handed out once by getResultSet.
     */
    private ResultSet rs;
    /**
     * -1 means there is no pending update count; execute stores a count and getUpdateCount resets
     * it to -1 after reading.
     */
    private int updateCount =  -1;
    /**
     * Created by the first addBatch and kept for later batches; null until then.
     */
    private BatchExecutionDynamicParamRequest batchRequest;
    /**
     * Passed to both the single-execution request and the batch request.
     */
    private Integer maxRowNumber;

    /**
     * Expects sql with ":name" placeholders; isSelectOperation is taken as given and is not
     * checked against the sql text.
     */
    public QDBPreparedStatementImpl(long sqlLabel, QDBConnectionImpl connection, boolean isSelectOperation, String sql,Integer maxRowNumber) {
        this.registeredSqllabel = sqlLabel;
        this.connection = connection;
        this.isSelectOperation = isSelectOperation;
        // The request is built with the connection's token and the label, so setters can write
        // into it as soon as construction ends.
        this.currentRequest = new ExecutionDynamicParamRequest(this.connection.getToken(),maxRowNumber);
        this.currentRequest.setSqlLabel(this.registeredSqllabel);
        this.sql = sql;
        // Parsing happens only here, so parameter positions are fixed for the statement's
        // lifetime.
        this.interpretparameters();
        this.maxRowNumber=maxRowNumber;
    }

    @Override
    @Passport(desc = "支持批处理")
    public void addBatch() throws SQLException {
        // Lazy creation means a statement that never batches builds no batch request. The new
        // request is cleared once before its first row is added.
        if (batchRequest ==  null) {
            batchRequest = new BatchExecutionDynamicParamRequest(connection.getToken(), registeredSqllabel,maxRowNumber);
            batchRequest.clearBatch();
        }
        // Takes the values set since the last execution or addBatch as one row. Clearing
        // afterwards makes the next row start empty, so every placeholder must be set again for
        // each row, even when its value repeats.
        batchRequest.addBatch(this.currentRequest.getBatchParamMap());
        this.currentRequest.clearParameters();
    }

    @Override
    @Passport(desc = "支持批处理")
    public int[] executeBatch() throws SQLException {
        // Without a prior addBatch there is nothing to send, and the result is an empty array of
        // length 0.
        int[] result = new int[0];
        if (batchRequest !=  null) {
            try {
                // The returned array is taken from the server's batch response.
                BatchExecutionDynamicParamResponse response = batchRequest.handleRequest(connection);
                result = response.getBatchResult();
            }
            catch (QDBException e) {
                // Logs the sql text, not the parameter values, and hands the QDBException to
                // QDBExceptionHandler for conversion into a SQLException.
                QDBDriverLogger.error(MessageFormat.format("Failed to execute batch sql: {0}", sql), e);
                QDBExceptionHandler.publishSQLException(e);
            }
            finally {
                // Runs on success and on failure alike, so rows from a failed batch are not resent
                // by the next executeBatch; the batch request object itself stays for reuse.
                clearBatch();
            }
        }
        return result;
    }

    @Override
    @Passport(desc = "支持批处理")
    public void clearBatch() throws SQLException {
        // Before the first addBatch there is no batch request, and this does nothing.
        if (null != batchRequest) {
            batchRequest.clearBatch();
        }
    }

    @Override
    public void clearParameters() throws SQLException {
        // This removes only the values; the placeholder map built in the constructor stays as it
        // is.
        if (null != currentRequest) {
            currentRequest.clearParameters();
        }
    }

    @Override
    public boolean execute() throws SQLException {
        // No round trip decides the kind of statement; the constructor flag alone chooses.
        // Example: a select stores its ResultSet in rs and returns true, while an insert stores
        // its affected count in updateCount and returns false.
        if (this.isSelectOperation) {
            this.rs = executeQuery();
            return true;
        }
        this.updateCount = executeUpdate();
        return false;
    }

    @Override
    public ResultSet executeQuery() throws SQLException {
        // This local variable shadows the field rs, so calling executeQuery directly leaves
        // getResultSet untouched.
        ResultSet rs = null;
        QDBTimePerfStatMgr.start("EXE_QUERY");
        try {
            QDBDriverLogger.debug(MessageFormat.format("executeQuery sqllabel: [{0}] sql: [{1}]",
                String.valueOf(this.registeredSqllabel), this.sql));
            // A statement built as non-select is refused with code 1012 instead of being sent.
            if (this.isSelectOperation) {
                ExecutionSqlResponse response = this.currentRequest.handleRequest(this.connection);
                rs = response.getResultSet();
            } else {
                QDBExceptionHandler.publishQDBException(1012,
                    "non-select sql cannot be used to query");
            }
        } catch (QDBException e) {
            QDBDriverLogger.error(MessageFormat.format("Failed to query sql: {0}", sql), e);
            QDBExceptionHandler.publishSQLException(e);
        } finally {
            // Clears in every case, success or failure, so a retry must set all parameters again.
            this.clearParameters();
        }
        QDBTimePerfStatMgr.end("EXE_QUERY");
        return rs;
    }

    @Override
    public int executeUpdate() throws SQLException {
        int affected = 0;
        QDBTimePerfStatMgr.start("EXE_UPDATE");
        try {
            QDBDriverLogger.debug(MessageFormat.format("executeUpdate sqllabel: [{0}] sql: [{1}]",
                String.valueOf(this.registeredSqllabel), this.sql));
            // Mirror of executeQuery: a select statement is refused here with code 1013.
            if (!this.isSelectOperation) {
                ExecutionSqlResponse response = this.currentRequest.handleRequest(this.connection);
                // The affected-record count from the response is narrowed with an int cast to fit
                // the JDBC return type.
                affected = (int) response.getAffectedRecords();
            } else {
                QDBExceptionHandler.publishQDBException(1013,
                    "select sql cannot be used to update");
            }
        } catch (QDBException e) {
            QDBDriverLogger.error(MessageFormat.format("Failed to update sql: {0}", sql), e);
            QDBExceptionHandler.publishSQLException(e);
        } finally {
            // As in executeQuery, parameter values do not survive the call, whether it succeeds or
            // fails.
            this.clearParameters();
        }
        QDBTimePerfStatMgr.end("EXE_UPDATE");
        return affected;
    }

    @Override
    public void close() throws SQLException {
        // The server close comes first. Because closeServerPstmts swallows QDBException, the label
        // is recycled even when that request fails. Nothing here marks the statement closed, and
        // isClosed keeps returning false.
        closeServerPstmts();
        connection.recycleSqlLabel(registeredSqllabel);
    }

    private void closeServerPstmts() throws SQLException {
        try {
            // A separate request type that carries only the token and the label; no parameter
            // values are sent.
            ClosePreparedStatementRequest request = new ClosePreparedStatementRequest(this.connection.getToken());
            request.setSqlLabel(this.registeredSqllabel);
            request.sendRequest(this.connection);
        } catch (QDBException e) {
            // Ignored
        }
    }

    @Override
    public ResultSetMetaData getMetaData() throws SQLException {
        // Unsupported calls in this class refuse in two ways: some delegate to
        // QDBExceptionHandler, and others throw UnsupportedOperationException directly. The return
        // statement after the handler call supplies the value that the method signature requires.
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
        return null;
    }

    @Override
    public ParameterMetaData getParameterMetaData() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
        return null;
    }

    @Override
    public void setRowId(int parameterIndex, RowId x) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setNString(int parameterIndex, String value) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setNClob(int parameterIndex, NClob value) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setClob(int parameterIndex, Reader reader, long length) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setArray(int i, Array x) throws SQLException {
        // This throws an unchecked exception, so callers that catch only SQLException will not
        // catch it.
        throw new UnsupportedOperationException();
    }

    @Override
    public void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setBlob(int i, Blob x) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setBoolean(int parameterIndex, boolean x) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setByte(int parameterIndex, byte x) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setBytes(int parameterIndex, byte[] x) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setClob(int i, Clob x) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setDate(int parameterIndex, Date x) throws SQLException {
        String parameterName = this.getParameterName(parameterIndex);
        // The Date becomes text through DateUtil with the pattern "yyyyMMddHHmmss". setTimestamp
        // uses the same pattern, so both types reach the server in one form.
        String parameterValue = DateUtil.date2String(x, "yyyyMMddHHmmss");
        this.currentRequest.setParam(parameterName, parameterValue, parameterIndex);
    }

    @Override
    public void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setDouble(int parameterIndex, double x) throws SQLException {
        String parameterName = this.getParameterName(parameterIndex);
        // String.valueOf gives Java's double text, e.g. 0.5 becomes "0.5" and 1e10 becomes
        // "1.0E10".
        this.currentRequest.setParam(parameterName, String.valueOf(x), parameterIndex);
    }

    @Override
    public void setFloat(int parameterIndex, float x) throws SQLException {
        String parameterName = this.getParameterName(parameterIndex);
        // String.valueOf(float) prints the shortest text that identifies the float, so 0.1f
        // becomes "0.1" and not the wider double digits.
        this.currentRequest.setParam(parameterName, String.valueOf(x), parameterIndex);
    }

    @Override
    public void setInt(int parameterIndex, int x) throws SQLException {
        String parameterName = this.getParameterName(parameterIndex);
        // Example: with the map {1: "id"}, setInt(1, 42) stores name "id", value "42" and index 1.
        this.currentRequest.setParam(parameterName, String.valueOf(x), parameterIndex);
    }

    @Override
    public void setLong(int parameterIndex, long x) throws SQLException {
        String parameterName = this.getParameterName(parameterIndex);
        // Long values keep all their digits, e.g. 9000000000 becomes "9000000000".
        this.currentRequest.setParam(parameterName, String.valueOf(x), parameterIndex);
    }

    @Override
    public void setNull(int parameterIndex, int sqlType) throws SQLException {
        String parameterName = this.getParameterName(parameterIndex);
        // The sqlType argument is ignored; a Java null is stored under the placeholder name.
        this.currentRequest.setParam(parameterName, null, parameterIndex);
    }

    @Override
    public void setNull(int paramIndex, int sqlType, String typeName) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setObject(int parameterIndex, Object x) throws SQLException {
        // Dispatch is on the runtime type, checked in this order. java.sql.Timestamp is not a
        // java.sql.Date, so it falls through to the exception. The same happens for null, Short,
        // BigDecimal and Boolean, since no instanceof test matches them.
        if (x instanceof Date){
            setDate(parameterIndex, (Date)x);
        } else if (x instanceof Integer){
            setInt(parameterIndex, (Integer)x);
        } else if (x instanceof Long){
            setLong(parameterIndex, (Long)x);
        } else if (x instanceof Float){
            setFloat(parameterIndex, (Float)x);
        } else if (x instanceof Double){
            setDouble(parameterIndex, (Double)x);
        } else if (x instanceof String){
            setString(parameterIndex, (String)x);
        }else{
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setObject(int parameterIndex, Object x, int targetSqlType, int scale) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setNCharacterStream(int parameterIndex, Reader value) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setClob(int parameterIndex, Reader reader) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setBlob(int parameterIndex, InputStream inputStream) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setNClob(int parameterIndex, Reader reader) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setRef(int i, Ref x) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setShort(int parameterIndex, short x) throws SQLException {
        String parameterName = this.getParameterName(parameterIndex);
        // Stored as text like the other numeric setters, e.g. (short) -5 becomes "-5".
        this.currentRequest.setParam(parameterName, String.valueOf(x), parameterIndex);
    }

    @Override
    public void setString(int parameterIndex, String x) throws SQLException {
        String parameterName = this.getParameterName(parameterIndex);
        // The string is passed through unchanged, null included, so setString(i, null) makes the
        // same call as setNull.
        this.currentRequest.setParam(parameterName, x, parameterIndex);
    }

    @Override
    public void setTime(int parameterIndex, Time x) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException {
        String parameterName = this.getParameterName(parameterIndex);
        // Same pattern as setDate; the Timestamp is handed to DateUtil directly.
        String parameterValue = DateUtil.date2String(x, "yyyyMMddHHmmss");
        this.currentRequest.setParam(parameterName, parameterValue, parameterIndex);
    }

    @Override
    public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setURL(int parameterIndex, URL x) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    /**
     * Only the parameter-based addBatch() is available; adding raw sql text to a batch is refused.
     */
    @Override
    public void addBatch(String sql) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void cancel() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void clearWarnings() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    /**
     * Execution with sql text is not available, because the sql is fixed at construction.
     */
    @Override
    public boolean execute(String sql) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean execute(String sql, int autoGeneratedKeys) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean execute(String sql, int[] columnIndexes) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean execute(String sql, String[] columnNames) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public ResultSet executeQuery(String sql) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
        return null;
    }

    @Override
    public int executeUpdate(String sql) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
        return 0;
    }

    @Override
    public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
        return 0;
    }

    @Override
    public int executeUpdate(String sql, int[] columnIndexes) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
        return 0;
    }

    @Override
    public int executeUpdate(String sql, String[] columnNames) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
        return 0;
    }

    @Override
    public Connection getConnection() throws SQLException {
        // Returns the QDBConnectionImpl that this statement was created with.
        return connection;
    }

    @Override
    public int getFetchDirection() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
        return 0;
    }

    @Override
    public int getFetchSize() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
        return 0;
    }

    @Override
    public ResultSet getGeneratedKeys() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
        return null;
    }

    @Override
    public int getMaxFieldSize() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
        return 0;
    }

    @Override
    public int getMaxRows() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
        return 0;
    }

    @Override
    public boolean getMoreResults() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
        return false;
    }

    @Override
    public boolean getMoreResults(int current) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
        return false;
    }

    @Override
    @Passport(desc = "阻塞IO，只支持SocketTime，事务调用可能会报错，暂时放通")
    public int getQueryTimeout() throws SQLException {
        // Always 0, and setQueryTimeout ignores its argument, so no per-statement timeout is
        // applied here.
        return 0;
    }

    @Override
    public ResultSet getResultSet() throws SQLException {
        // One-shot read: after execute on a select, the first call returns the stored ResultSet
        // and clears the field, so a second call returns null.
        if (this.rs ==  null) {
            return null;
        }else{
            ResultSet result = this.rs;
            this.rs =  null;
            return result;
        }
    }

    @Override
    public int getResultSetConcurrency() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
        return 0;
    }

    @Override
    public int getResultSetHoldability() throws SQLException {
        // A constant answer; no state of this statement affects it.
        return ResultSet.HOLD_CURSORS_OVER_COMMIT;
    }

    @Override
    public boolean isClosed() throws SQLException {
        // Hard-coded to false, including after close.
        return false;
    }

    @Override
    public void setPoolable(boolean poolable) throws SQLException {
    // Ignored
    }

    @Override
    public boolean isPoolable() throws SQLException {
        // Default: false
        return false;
    }

    @Override
    public void closeOnCompletion() throws SQLException {
// Ignored
    }

    @Override
    public boolean isCloseOnCompletion() throws SQLException {
        return false;
    }

    @Override
    public int getResultSetType() throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
        return 0;
    }

    @Override
    public int getUpdateCount() throws SQLException {
        // -1 is the no-count marker and is returned as is. Example: an update execute that
        // affected 3 rows makes the first call return 3, and every later call return -1 until the
        // next execute.
        if (this.updateCount ==  -1) {
            return this.updateCount;
        }else{
            int result = this.updateCount;
            this.updateCount =  -1;
            return result;
        }
    }

    @Override
    public SQLWarning getWarnings() throws SQLException {
        // No warnings are collected, so this is always null.
        return null;
    }

    @Override
    public void setCursorName(String name) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setEscapeProcessing(boolean enable) throws SQLException {
    // Ignored
    }

    @Override
    public void setFetchDirection(int direction) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setFetchSize(int rows) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setMaxFieldSize(int max) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    public void setMaxRows(int max) throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBPreparedStatementImpl ");
    }

    @Override
    @Passport(desc = "阻塞IO，只支持SocketTime，事务调用可能会报错，暂时放通")
    public void setQueryTimeout(int seconds) throws SQLException {
    }

    // Maps each ":name" placeholder in the sql to its 1-based position.
    private void interpretparameters() {
        // Raw HashMap whose keys are autoboxed Integers; getParameterName looks them up with
        // autoboxed int indexes, so the key types match.
        this.parameterMap = new HashMap();
        Matcher matcher = parameterPattern.matcher(this.sql);
        int index = 1;
        // Each match gets the next position, even when a name repeats: "a = :id or b = :id" gives
        // {1: "id", 2: "id"}, and both positions need a value. Any colon followed by word
        // characters counts, wherever it appears in the text.
        while (matcher.find()) {
            this.parameterMap.put(index, matcher.group(1));
            index++;
        }

    }

    private String getParameterName(int parameterIndex) {
        // An index with no placeholder, e.g. 3 when only two were found, gets null from the map.
        String paramName = (String) this.parameterMap.get(parameterIndex);
        // A name that StringUtil.isEmpty rejects ends the call with an unchecked
        // IllegalArgumentException, not a SQLException, before any value is stored.
        if (StringUtil.isEmpty(paramName)) {
            throw new IllegalArgumentException(MessageFormat.format("Parameter is empty at index [{0}] ",
                String.valueOf(parameterIndex)));
        }
        return paramName;
    }

    /**
     * Returns null for every interface, and isWrapperFor below reports false to match.
     */
    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        // Current implementation doesn't support it.
        return null;
    }

    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        // Current implementation doesn't support it.
        return false;
    }

}
