/*
 * Implements a JDBC connection to a QDB server over a QDBSocketConnection that the caller must
 * assign through setSocketConnection before connect. connect parses either a single-node URL or a
 * group URL listing several agents, copies user, priority, timeout, caching and multi-port
 * settings from the properties, then opens the socket and sends a login request whose session
 * becomes the token. Statements, prepared statements (optionally taken from a per-connection pool
 * keyed by SQL text) and commit or rollback requests all carry this connection and its token to
 * the server. The connection counts as open from a successful connect until close, which drops the
 * token, clears the pool and closes the socket. Most optional JDBC features are declared
 * unsupported through QDBExceptionHandler.
 */
package com.welvitor.zsmart.jdbc.qdb.driver;

import com.welvitor.zsmart.jdbc.qdb.annotation.Passport;
import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.model.request.ExecutionSqlRequest;
import com.welvitor.zsmart.jdbc.qdb.model.request.LoginRequest;
import com.welvitor.zsmart.jdbc.qdb.model.request.TransactionRequest;
import com.welvitor.zsmart.jdbc.qdb.model.response.ExecutionSqlResponse;
import com.welvitor.zsmart.jdbc.qdb.model.response.LoginResponse;
import com.welvitor.zsmart.jdbc.qdb.service.QDBExceptionHandler;
import com.welvitor.zsmart.jdbc.qdb.service.RequestSequenceProvider;
import com.welvitor.zsmart.jdbc.qdb.service.SqlLabelProvider;
import com.welvitor.zsmart.jdbc.qdb.util.StringUtil;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * Holds one login session; the transport object, token and label providers are shared by every
 * statement created from it, which receive this instance.
 */
public class QDBConnectionImpl implements QDBConnection {
    /**
     * Left null by the constructor; it must be set before connect, and resetLoginAttr replaces it
     * with a fresh socket when the server redirects the login.
     */
    private QDBSocketConnection socketConnection;
    // 是否已经连接
    private Boolean isConnOpen = false;
    /**
     * Filled from CurrentProcess in setConnAttr and sent in the login request.
     */
    private String   processName;
    /**
     * Socket timeout in milliseconds passed to openConnection; 5000 unless the socketTimeout
     * property is given.
     */
    private int timeout ;
    private String           host              = "";
    /**
     * Stays -1 until setConnAttr parses the URL; validateArg(int) then rejects any value of zero
     * or below.
     */
    private int              port              = -1;
    //数据库名
    private String                 dbName               = "";
    private String              usrName           = "";
    private String              password          = "";
    /**
     * Reported by isReadOnly and changed only by setReadOnly; nothing in this class sends it to
     * the server.
     */
    private Boolean             readOnly          = true;
    /**
     * Null until a login response without redirect arrives; openAndLogin() relies on it staying
     * null after a redirect to decide whether to make the second attempt, and close sets it back
     * to null.
     */
    private QDBToken loginToken;
    /**
     * Created only at the end of a successful connect, so doPrepareStatement and recycleSqlLabel
     * depend on connect having completed.
     */
    private SqlLabelProvider sqlLabelProvider;
    /**
     * Created once per connection in the constructor and read through getNextRequestSequence.
     */
    private RequestSequenceProvider sequenceProvider;
    /**
     * Either 1L when the lowPriority property is "1", or null for "0" or an absent property.
     */
    private Long              lowPriority;
    /**
     * When true, prepareStatement(String) looks in psPool first; psPool and prepStmtCacheSize are
     * only set in that case.
     */
    private boolean cachePrepStmts;
    private int prepStmtCacheSize;
    private QDBPreparedStatementPool psPool;
    /**
     * Defaults to true; it selects the two-step login with connection numbers 0 and 1 in
     * openAndLogin().
     */
    private boolean supportMultiPort;
    /**
     * Only ever set to true, when the URL starts with the group prefix; it then routes connect
     * through loginGroup.
     */
    private boolean isGroupConnect;



    /**
     * 构造函数
     * @throws SQLException
     */
    public QDBConnectionImpl() throws SQLException {
        // Only the sequence provider and the reset flags are set up here; host, port and
        // credentials come later from connect.
        QDBDriverLogger.debug("*QDBConnectionImpl.constructor");
        //请求序号生成器
        sequenceProvider = new RequestSequenceProvider();
        //重置连接属性
        resetConnAttrs();
    }

    /**
     * 通过URL和身份信息建立一个连接
     * @param myUrl
     * @param properties
     * @throws SQLException
     */
    @Override
    public void connect(String myUrl, Properties properties)
            throws SQLException {
        QDBDriverLogger.info("connect to QDB server...");
        // Filled only in group mode from the last agent entry; the single-node path reads its own
        // database name inside setConnAttr.
        String dbName = null;
        if(myUrl.startsWith("jdbc:qdb:group:@")){
            isGroupConnect = true;
        }
        if (isGroupConnect){
            // Example: "jdbc:qdb:group:@h1:7000,h2:7001:mydb" leaves "h1:7000,h2:7001:mydb", which
            // is split on commas into "h1:7000" and "h2:7001:mydb".
            String tempUrl = myUrl.substring(myUrl
                    .indexOf("jdbc:qdb:group:@")+"jdbc:qdb:group:@".length());
            String[] agentInfo = StringUtil.split(tempUrl, ",");
            List<String> nodeList = new ArrayList<String>();
            int length = agentInfo.length;
            for(int i=0; i< length;i++){
                // Only the last comma-separated entry carries the database name; for
                // "h2:7001:mydb" the node "h2:7001" is kept and dbName becomes "mydb", so each
                // earlier entry must be a bare host:port.
                if (i == length-1){
                    String[] info = StringUtil.split(agentInfo[i], ":");
                    nodeList.add(info[0]+":"+info[1]);
                    dbName = info[2];
                    break;
                }else{
                    nodeList.add(agentInfo[i]);
                }
            }
           // Agents are tried in the order they appear in the URL.
           loginGroup(nodeList,dbName,properties);
        }else {
            // Single-node form: host, port and database all come from one URL, then the socket is
            // opened and the login sent.
            setConnAttr(myUrl,properties);
            openAndLogin();
        }
        // Marked open only after the login calls return, so a login failure that throws leaves the
        // connection closed.
        this.isConnOpen = true;
        sqlLabelProvider = new SqlLabelProvider();
    }

    /**
     * Tries each agent in turn, overwriting host, port and settings with that agent's values
     * before each attempt, and stops at the first that logs in.
     */
    private void loginGroup(List<String> agentInfo,String dbName, Properties properties)throws SQLException{
        for(int i = 0; i < agentInfo.size();i++){
            setConnAttr(agentInfo.get(i), dbName, properties);
            // 最后一个Agent登录失败时直接抛出异常
            if (i==agentInfo.size()-1){
                openAndLogin();
                return;
            }
            try {
                openAndLogin();
                return;
            }catch (SQLException excption){
                // A failed agent is only logged; the loop moves on to the next entry with the same
                // properties.
                QDBDriverLogger.info("Failed to login " + agentInfo.get(i) +",try to connect next agent");
            }
        }

    }


    /**
     * Chooses between a plain login and the multi-port handshake.
     */
    private void openAndLogin() throws SQLException{
        if(!supportMultiPort){
            // A null connection number means any redirect flag in the response is ignored and the
            // login session is taken directly.
            openAndLogin(null);
            return;
        }
        // With multi-port enabled the first attempt sends connection number 0; if the server
        // answers with a redirect, resetLoginAttr has switched port and socket and the token is
        // still null, so the second attempt sends 1 to the new port.
        openAndLogin(0);
        if(loginToken == null){
            openAndLogin(1);
        }
    }

    /**
     * Opens the socket to the current host and port, then builds a LoginRequest from the stored
     * credentials and the current process, thread, realm, OS user and terminal, and sends it
     * through this connection.
     */
    private void openAndLogin(Integer conNum) throws SQLException {
        //连接socket
        try {
            QDBDriverLogger.debug(MessageFormat.format("begin to connect to {0}:{1} timeout: {2} milliseconds", this.host, String.valueOf(this.port), String.valueOf(this.timeout)));
            socketConnection.openConnection(host, port, timeout);
            QDBDriverLogger.info("connect to QDB successfully");
        } catch (Exception e) {
            String info = MessageFormat.format("Failed to connect dbserver host:{0} port {1} process {2}", this.host, String.valueOf(this.port), this.processName);
            QDBDriverLogger.error(info, e);
            // Any failure to open the socket, of any exception type, is reported with code 1002
            // together with host, port and process name.
            QDBExceptionHandler.publishSQLException(1002,info, e);
        }

        try {
            QDBDriverLogger.debug("begin to login QDB");
            LoginRequest request = new LoginRequest();
            request.setUserName(this.usrName).setPassword(this.password)
                    .setProcessName(this.processName)
                    .setProcessId(CurrentProcess.getProcessId())
                    .setThreadId(CurrentProcess.getThreadId())
                    .setLowPriority(this.lowPriority)
                    .setOriginRealm(CurrentProcess.getOriginRealm())
                    .setOSUserName(CurrentProcess.getOSUserName())
                    .setTerminalName(CurrentProcess.getTerminalName())
                    .setConNum(conNum);
            // handleRequest receives this connection, so the request goes out over the socket
            // opened just above.
            LoginResponse response = request.handleRequest(this);
            // Redirect is honoured only in the multi-port path, where conNum is non-null; the
            // token is not set, which tells openAndLogin() to try again.
            if(null != conNum && response.needRedirect()){
                //重定向到服务端返回的端口
                QDBDriverLogger.info("Need to redirect to a new port "+response.getAnswerPort());
                resetLoginAttr(response);
                return;
            }
            // The session from the response becomes the token that later prepare, commit and
            // rollback requests carry.
            this.loginToken = new QDBToken(response.getLoginSession());
            QDBDriverLogger.debug(MessageFormat.format("sessionId: [{0}] login QDB successfully", getSessionIdForLog()));
        } catch (QDBException e) {
            // A QDBException during login closes the socket before the failure is published, so
            // the next agent or retry starts from a closed socket.
            if (null != socketConnection) {
                try {
                    socketConnection.closeConnection();
                } catch (Exception ex) {
                    QDBDriverLogger.error("Failed to close the socket", ex);
                }
            }
            String info = MessageFormat.format("Failed to login dbserver host:[{0}] port:[{1}] process:[{2}]", this.host, String.valueOf(this.port), this.processName);
            QDBDriverLogger.error(info, e);
            QDBExceptionHandler.publishSQLException(e);
        }
    }

    /**
     * Points the connection at the port the server named and discards the old socket; the new
     * QDBSocketConnection is opened by the next openAndLogin call.
     */
    private void resetLoginAttr(LoginResponse response) {
        this.port = response.getAnswerPort();
        if (null != socketConnection) {
            try {
                // Errors while closing the old socket are only logged so that the redirect can
                // still proceed.
                socketConnection.closeConnection();
            } catch (Exception ex) {
                QDBDriverLogger.error("Failed to close the socket", ex);
            }
        }
        socketConnection = new QDBSocketConnection();
    }

    /**
     * 继承自java.sql.Connection.close()方法
     */
    @Override
    public synchronized void close()
            throws SQLException {
        // Synchronized, and returns early when already closed, so repeated calls only act once.
        QDBDriverLogger.info(MessageFormat.format("sessionId: [{0}] begin to close", getSessionIdForLog()));
        boolean connectionClosed = isClosed();
        if (connectionClosed) {
            return;
        }
        // Pooled prepared statements are cleared before the socket goes away; psPool exists only
        // when caching was enabled.
        if(cachePrepStmts){
            psPool.clear();
            QDBDriverLogger.info("close ps pool on connection "+this+":"+psPool);
        }
        try {
            // The token is dropped before closing the socket, so getSessionIdForLog reports "0"
            // from here on.
            this.loginToken = null;
            this.socketConnection.closeConnection();
        } catch (Exception e) {
            String info = "Failed to close the connection dbserver";
            QDBDriverLogger.error(info, e);
        }
        // The flag is cleared even if closing the socket failed, so isClosed then depends only on
        // what the socket reports.
        isConnOpen = Boolean.FALSE;
    }


    /**
     * 验证link 是否有效
     * @throws SQLException
     */
    @Override
    public synchronized void validateConnection()
            throws SQLException {
        // Throws SQLException with vendor code 1003 when isClosed is true; otherwise returns
        // without contacting the server.
        validateConnectionInternal();
    }

    /**
     * 继承自java.sql.Connection.createStatement()方法
     */
    @Override
    public Statement createStatement()
            throws SQLException {
        QDBDriverLogger.debug(MessageFormat.format("sessionId: [{0}] begin to createStatement", getSessionIdForLog()));
        validateConnectionInternal();
        // Plain statements always use label 0 and get no label from sqlLabelProvider.
        long sqlLabel = 0L;
        Statement statemet =
                new QDBStatementImpl(sqlLabel, this);
        QDBDriverLogger.debug(MessageFormat.format("sessionId: [{0}] end to createStatement", getSessionIdForLog()));
        return statemet;
    }

    /**
     * Always returns 0; prepared statements get their labels from sqlLabelProvider in
     * doPrepareStatement instead.
     */
    public long getNextSqlLabel() {
        // sql标识固定为0
        return 0;
    }

    /**
     * Hands a label back to the provider created in connect, so it needs a completed connect.
     */
    public void recycleSqlLabel(long sqlLabel) {
        sqlLabelProvider.recycle(sqlLabel);
    }

    public int getNextRequestSequence() {
        return sequenceProvider.getNextSequence();
    }

    /**
     * 继承自java.sql.Connection.prepareStatement()方法
     */
    @Override
    public PreparedStatement prepareStatement(String sql)
            throws SQLException {
        // The cache key is the raw SQL text, so two calls with identical SQL get the same pooled
        // statement.
        if(cachePrepStmts) {
            PreparedStatementKey key = new PreparedStatementKey().setRawSql(sql);
            QDBCachedPreparedStatement cps = psPool.get(key);
            // On a miss the statement is prepared on the server and wrapped together with the pool
            // and key.
            if(cps==null){
                QDBPreparedStatement statement = doPrepareStatement(sql);
                return new QDBCachedPreparedStatement(psPool,key,statement);
            }else{
                // A hit reuses the pooled object as it is, clearing the parameters left by its
                // previous use first.
                cps.clearParameters();
                return cps;
            }
        }else {
            return doPrepareStatement(sql);
        }
    }

    /**
     * Registers the SQL with the server under a new label taken from sqlLabelProvider and returns
     * a statement bound to the label the server answers with.
     */
    protected QDBPreparedStatement doPrepareStatement(String sql)
            throws SQLException {
        QDBDriverLogger.info(MessageFormat.format("sessionId: [{0}] begin to prepareStatement for sql: [{1}]", getSessionIdForLog(), sql));
        validateConnectionInternal();
        QDBPreparedStatement statement = null;
        try {
            long sqlLabel = sqlLabelProvider.getNextLabel();
            ExecutionSqlRequest request = null;
            // The third argument true marks this request as the dynamic prepare form of
            // ExecutionSqlRequest, carrying the current token.
            request = new ExecutionSqlRequest(
                    sqlLabel, this.loginToken, true);
            // The SQL returned by setDynamicSqlStatement replaces the caller's text and is the one
            // stored in the statement and written to the logs.
            sql = request.setDynamicSqlStatement(sql);
            ExecutionSqlResponse response =
                    request.handleRequest(this);
            // The statement uses the label from the response, which may differ from the requested
            // label logged below.
            long registeredSqlLabel = response
                    .getSqlLabel();
            // The row limit and the select flag are read back from the request after it has been
            // handled.
            Integer maxRowNumber = request.getMaxRowNumber();
            statement = new QDBPreparedStatementImpl(
                    registeredSqlLabel, this, request.getIsSelectOperation(), sql,maxRowNumber);
            QDBDriverLogger.debug(MessageFormat.format("sessionId: [{0}] sqllabel: [{1}] sql: [{2}]", getSessionIdForLog(), String.valueOf(sqlLabel), sql));
            QDBDriverLogger.debug(MessageFormat.format("sessionId: [{0}] end to prepareStatement",getSessionIdForLog()));
        } catch (QDBException e) {
            String info = MessageFormat.format("sessionId: [{0}] Failed to prepare statement for sql: [{1}]",getSessionIdForLog(), sql);
            QDBDriverLogger.error(info, e);
            QDBExceptionHandler.publishSQLException(e);
        }
        return statement;
    }

    /**
     * 继承自java.sql.Connection.commit()方法
     */
    @Override
    public void commit()
            throws SQLException {
        try {
            QDBDriverLogger.debug(MessageFormat.format("sessionId: [{0}] begin to commit",getSessionIdForLog()));
            // Commit and rollback send a TransactionRequest with the current token and do not
            // check isClosed first.
            TransactionRequest request = new TransactionRequest(this.loginToken);
            request.setCommitCommand();
            request.handleRequest(this);
            QDBDriverLogger.debug(MessageFormat.format("sessionId: [{0}] end to commit",getSessionIdForLog()));
        } catch (QDBException e) {
            String info = MessageFormat.format("sessionId: [{0}] Failed to commit the transaction", getSessionIdForLog());
            QDBDriverLogger.error(info, e);
            QDBExceptionHandler.publishSQLException(e);
        }
    }

    /**
     * 继承自java.sql.Connection. rollback()方法
     */
    @Override
    public void rollback()
            throws SQLException {
        try {
            QDBDriverLogger.debug(MessageFormat.format("sessionId: [{0}] begin to rollback",getSessionIdForLog()));
            TransactionRequest request = new TransactionRequest(this.loginToken);
            request.setRollbackCommand();
            request.handleRequest(this);
            QDBDriverLogger.debug(MessageFormat.format("sessionId: [{0}] end to rollback",getSessionIdForLog()));
        } catch (QDBException e) {
            String info = MessageFormat.format("sessionId: [{0}] Failed to rollback the transaction", getSessionIdForLog());
            QDBDriverLogger.error(info, e);
            QDBExceptionHandler.publishSQLException(e);
        }
    }

    /**
     * 重写java.sql.Connection.isClosed()方法
     */
    @Override
    public boolean isClosed()
            throws SQLException {
        // Both conditions must hold: an open flag keeps this false whatever the socket reports,
        // and before connect it depends on the socket, which must already be set.
        return !isConnOpen && socketConnection.isClosed();
    }

    /**
     * Delegates to the socket when one is set; does nothing otherwise.
     */
    public void clearBuffer()  {
        if (null != socketConnection) {
            socketConnection.clearBuffer();
        }
    }

    /**
     * 重写java.sql.Connection.getAutoCommit()方法
     */
    @Override
    public boolean getAutoCommit()
            throws SQLException {
        // Always false, and setAutoCommit ignores its argument, so work is only made durable by
        // commit.
        return false;
    }

    /**
     * 重写java.sql.Connection.isReadOnly()方法
     */
    @Override
    public boolean isReadOnly()
            throws SQLException {
        // Reflects the value last passed to setReadOnly, starting at true.
        return this.readOnly;
    }

    /**
     * 重写java.sql.Connection.setAutoCommit()方法,不做任何操作
     */
    @Override
    public void setAutoCommit(boolean autoCommit)
            throws SQLException {
        // Intentionally empty: auto-commit cannot be switched on, consistent with getAutoCommit.
        return;
    }

    /**
     * 重写java.sql.Connection.nativeSQL()方法
     */
    @Override
    public String nativeSQL(String sql)
            throws SQLException {
        // SQL is passed through unchanged.
        return sql;
    }

    /**
     * @see java.sql.Connection#createStatement(int, int)
     */
    @Override
    public Statement createStatement(int resultSetType, int resultSetConcurrency)
            throws SQLException {
        // Only the no-argument createStatement is supported; every variant taking result-set
        // options is declared unsupported through the handler.
        QDBExceptionHandler.publishDoNotSupportedException("QDBConnection." +
                " createStatement(int arg0, int arg1) ");
        return null;
    }

    /**
     * @see java.sql.Connection#createStatement(int, int, int)
     */
    @Override
    public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability)
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBConnection." +
                " createStatement(int arg0, int arg1, int arg2)");
        return null;
    }

    /**
     * @see java.sql.Connection#clearWarnings()
     */
    @Override
    @Passport(desc = "无对应操作，暂时放通")
    public void clearWarnings()
            throws SQLException {

    }

    /**
     * @see java.sql.Connection#getCatalog()
     */
    @Override
    @Passport(desc = "无对应，暂时放通")
    public String getCatalog()
            throws SQLException {
        return null;
    }

    /**
     * @see java.sql.Connection#getHoldability()
     */
    @Override
    @Passport(desc = "无对应，暂时放通")
    public int getHoldability()
            throws SQLException {
        // Fixed value; setHoldability accepts any argument and stores nothing.
        return ResultSet.HOLD_CURSORS_OVER_COMMIT;
    }

    /**
     * @see java.sql.Connection#getMetaData()
     */
    @Override
    public DatabaseMetaData getMetaData()
            throws SQLException {
        // Each call returns a new QDBDatabaseMetaData built without reference to this connection.
        return new QDBDatabaseMetaData();
    }

    /**
     * @see java.sql.Connection#getTransactionIsolation()
     */
    @Override
    public int getTransactionIsolation()
            throws SQLException {
        // Always READ_COMMITTED; setTransactionIsolation is declared unsupported, so the level
        // cannot change.
        return Connection.TRANSACTION_READ_COMMITTED;
    }

    /**
     * @see java.sql.Connection#getTypeMap()
     */
    @Override
    public Map getTypeMap()
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException
                ("QDBConnection." + "getTypeMap() ");
        return null;
    }

    /**
     * @see java.sql.Connection#getWarnings()
     */
    @Override
    public SQLWarning getWarnings()
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBConnection." +
                "getWarnings() ");
        return null;
    }

    /**
     * @see java.sql.Connection#prepareCall(java.lang.String)
     */
    @Override
    public CallableStatement prepareCall(String sql)
            throws SQLException {
        // None of the three prepareCall overloads is supported.
        QDBExceptionHandler.publishDoNotSupportedException("QDBConnection." +
                "prepareCall(String sql)");
        return null;
    }

    /**
     * @see java.sql.Connection#prepareCall(java.lang.String, int, int)
     */
    @Override
    public CallableStatement prepareCall
            (String sql, int resultSetType,
             int resultSetConcurrency)
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBConnection." +
                "prepareCall(String sql, int resultSetType," +
                "int resultSetConcurrency)");
        return null;
    }

    /**
     * @see java.sql.Connection#prepareCall(java.lang.String, int, int, int)
     */
    @Override
    public CallableStatement prepareCall
            (String sql, int resultSetType,
             int resultSetConcurrency,
             int resultSetHoldability)
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("(String sql, " +
                "int resultSetType," +
                "int resultSetConcurrency, " +
                "int resultSetHoldability)");
        return null;
    }

    /**
     * @see java.sql.Connection#prepareStatement(java.lang.String, int)
     */
    @Override
    public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys)
            throws SQLException {
        // Prepared statements that request generated keys or name key columns are declared
        // unsupported.
        QDBExceptionHandler.publishDoNotSupportedException
                ("QDBConnection." +
                        "prepareStatement(String sql, int autoGeneratedKeys)");
        return null;
    }

    /**
     * @see java.sql.Connection#prepareStatement(java.lang.String, int[])
     */
    @Override
    public PreparedStatement prepareStatement(String sql, int[] columnIndexes)
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException
                ("QDBConnection." +
                        "prepareStatement(String sql, int[] columnIndexes)");
        return null;
    }

    /**
     * @see java.sql.Connection#prepareStatement(java.lang.String,
     * java.lang.String[])
     */
    @Override
    public PreparedStatement prepareStatement(String sql, String[] columnNames)
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException
                ("QDBConnection." +
                        "prepareStatement(String sql, String[] columnNames)");
        return null;
    }

    /**
     * @see java.sql.Connection#createClob()
     */
    @Override
    public Clob createClob()
            throws SQLException {
        // No LOB, SQLXML, array or struct factories are offered by this connection.
        QDBExceptionHandler.publishDoNotSupportedException("QDBConnection." +
                "createClob() ");
        return null;
    }

    /**
     * @see java.sql.Connection#createBlob()
     */
    @Override
    public Blob createBlob()
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBConnection." +
                "createBlob() ");
        return null;
    }

    /**
     * @see java.sql.Connection#createNClob()
     */
    @Override
    public NClob createNClob()
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException
                ("QDBConnection." +
                        "createNClob() ");
        return null;
    }

    /**
     * @see java.sql.Connection#createSQLXML()
     */
    @Override
    public SQLXML createSQLXML()
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException
                ("QDBConnection." +
                        "createSQLXML() ");
        return null;
    }

    /**
     * @param timeout
     * @see java.sql.Connection#isValid(int)
     */
    @Override
    public boolean isValid(int timeout)
            throws SQLException {
        // isValid is declared unsupported; validateConnection performs the local open-state check
        // instead.
        QDBExceptionHandler.publishDoNotSupportedException
                ("QDBConnection." +
                        "isValid() ");
        return false;
    }

    /**
     * @param name
     * @param value
     * @see java.sql.Connection#setClientInfo(java.lang.String, java.lang.String)
     */
    @Override
    public void setClientInfo
            (String name, String value)
            throws SQLClientInfoException {
        // Client-info setters throw SQLClientInfoException directly, with an empty map of failed
        // properties, rather than going through the handler.
        throw new SQLClientInfoException("QDBConnection.setClientInfo(String " +
                "name, String value) is not supported", Collections.EMPTY_MAP);
    }

    /**
     * @param properties
     * @see java.sql.Connection#setClientInfo(java.util.Properties)
     */
    @Override
    public void setClientInfo
    (Properties properties)
            throws SQLClientInfoException {
        throw new SQLClientInfoException("QDBConnection.setClientInfo" +
                "(Properties properties) is not supported", Collections.EMPTY_MAP);
    }

    /**
     * @param name
     * @see java.sql.Connection#getClientInfo(java.lang.String)
     */
    @Override
    public String getClientInfo(String name)
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException
                ("QDBConnection." +
                        "getClientInfo(String name) ");
        return null;
    }

    /**
     * @see java.sql.Connection#getClientInfo()
     */
    @Override
    public Properties getClientInfo()
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException
                ("QDBConnection." +
                        "getClientInfo() ");
        return null;
    }

    /**
     * @param typeName
     * @param elements
     * @see java.sql.Connection#createArrayOf(java.lang.String, java.lang.Object[])
     */
    @Override
    public Array createArrayOf
            (String typeName, Object[] elements)
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException
                ("QDBConnection." +
                        "createArrayOf(String typeName, Object[] elements) ");
        return null;
    }

    /**
     * @param typeName
     * @param attributes
     * @see java.sql.Connection#createStruct(java.lang.String, java.lang.Object[])
     */
    @Override
    public Struct createStruct
            (String typeName, Object[] attributes)
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException
                ("QDBConnection." +
                        "createStruct(String typeName, Object[] attributes) ");
        return null;
    }

    /**
     * @param schema
     * @see java.sql.Connection#setSchema(java.lang.String)
     */
    @Override
    public void setSchema(String schema)
            throws SQLException {
        // Schema, abort and network-timeout calls are declared unsupported; the socket timeout is
        // set only from the socketTimeout property.
        QDBExceptionHandler.publishDoNotSupportedException("QDBConnection." +
                "setSchema(String schema) ");
    }

    /**
     * @see java.sql.Connection#getSchema()
     */
    @Override
    public String getSchema()
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBConnection." +
                "getSchema() ");
        return null;
    }

    /**
     * @param executor
     * @see java.sql.Connection#abort(java.util.concurrent.Executor)
     */
    @Override
    public void abort(Executor executor)
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBConnection." +
                "abort(Executor executor) ");
    }

    /**
     * @param executor
     * @param milliseconds
     * @see java.sql.Connection#setNetworkTimeout(java.util.concurrent.Executor, int)
     */
    @Override
    public void setNetworkTimeout
            (Executor executor, int milliseconds)
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException
                ("QDBConnection." +
                        "setNetworkTimeout(Executor executor, int milliseconds) ");
    }

    /**
     * @see java.sql.Connection#getNetworkTimeout()
     */
    @Override
    public int getNetworkTimeout()
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBConnection." +
                "getNetworkTimeout() ");
        return 0;
    }

    /**
     * Only TYPE_FORWARD_ONLY with CONCUR_READ_ONLY delegates to prepareStatement(String), so that
     * combination also uses the cache; any other pair is declared unsupported.
     */
    @Override
    @Passport(desc = "根据参数取值部分放通")
    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
        if (resultSetType == ResultSet.TYPE_FORWARD_ONLY && resultSetConcurrency == ResultSet.CONCUR_READ_ONLY) {
            return prepareStatement(sql);
        }
        QDBExceptionHandler.publishDoNotSupportedException("QDBConnection." +
                "prepareStatement((String sql, int resultSetType," +
                "int resultSetConcurrency)");
        return null;
    }

    /**
     * @param sql
     * @param resultSetType
     * @param resultSetConcurrency
     * @param resultSetHoldability
     * @see java.sql.Connection#prepareStatement(java.lang.String, int, int, int)
     */
    @Override
    public PreparedStatement prepareStatement(String sql,
                                              int resultSetType,
                                              int resultSetConcurrency,
                                              int resultSetHoldability)
            throws SQLException {
        // The holdability variant is declared unsupported whatever its arguments.
        QDBExceptionHandler.publishDoNotSupportedException("QDBConnection." +
                "prepareStatement(String sql, int resultSetType, int resultSetConcurrency, " +
                "int resultSetHoldability) ");
        return null;
    }

    /**
     * @param savepoint
     * @see java.sql.Connection#releaseSavepoint(java.sql.Savepoint)
     */
    @Override
    public void releaseSavepoint(Savepoint savepoint)
            throws SQLException {
        // Savepoints are not supported, so rollback can only undo the whole transaction.
        QDBExceptionHandler.publishDoNotSupportedException("QDBConnection." +
                "releaseSavepoint(Savepoint savepoint) ");
    }

    /**
     * @param savepoint
     * @see java.sql.Connection#rollback(java.sql.Savepoint)
     */
    @Override
    public void rollback(Savepoint savepoint)
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBConnection." +
                "rollback(Savepoint savepoint) ");
    }

    /**
     * @param catalog
     * @see java.sql.Connection#setCatalog(java.lang.String)
     */
    @Override
    public void setCatalog(String catalog)
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBConnection." +
                "setCatalog(String catalog) ");
    }

    /**
     * @param holdability
     * @see java.sql.Connection#setHoldability(int)
     */
    @Override
    public void setHoldability(int holdability)
            throws SQLException {

    }

    /**
     * 重写java.sql.Connection.setReadOnly()方法
     */
    @Override
    @Passport(desc = "无实际作用，就此设值")
    public void setReadOnly(boolean readOnly)
            throws SQLException {
        // Only stored locally and returned by isReadOnly.
        this.readOnly = readOnly;
    }

    /**
     * @see java.sql.Connection#setSavepoint()
     */
    @Override
    public Savepoint setSavepoint()
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBConnection." +
                "setSavepoint() ");
        return null;
    }

    /**
     * @param name
     * @see java.sql.Connection#setSavepoint(java.lang.String)
     */
    @Override
    public Savepoint setSavepoint(String name)
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBConnection." +
                "setSavepoint(String name) ");
        return null;
    }

    /**
     * @param level
     * @see java.sql.Connection#setTransactionIsolation(int)
     */
    @Override
    public void setTransactionIsolation(int level)
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBConnection." +
                "setTransactionIsolation(int level) ");
    }

    /**
     * @param map
     * @see java.sql.Connection#setTypeMap(java.util.Map)
     */
    @Override
    public void setTypeMap(Map map)
            throws SQLException {
        QDBExceptionHandler.publishDoNotSupportedException("QDBConnection." +
                "setTypeMap(Map map) ");
    }


    /**
     * @return returns the socketConnection
     */
    public QDBSocketConnection getSocketConnection() {
        // Returned so that request objects handed this connection can reach the transport.
        return socketConnection;
    }


    /**
     * @param socketConnection The socketConnection to set.
     */
    public void setSocketConnection(QDBSocketConnection socketConnection) {
        // Must be called before connect because the constructor leaves the socket null.
        this.socketConnection = socketConnection;
    }


    /**
     * @return returns the token
     */
    public QDBToken getToken() {
        // Null before login and after close.
        return loginToken;
    }


    /**
     * @param myUrl  格式为jdbc:qdb:@host:port:dbName
     * @param properties
     * @throws SQLException
     */
    private void setConnAttr(String myUrl, Properties properties) throws SQLException {
        // getProperty with a default never yields null, so the user and password checks below only
        // pass these through; missing credentials are sent as empty strings.
        String userName = properties.getProperty("user", "");
        String password = properties.getProperty("password", "");
        String priority = properties.getProperty("lowPriority", "");
        // Only "", "0" or "1" are allowed; anything else is rejected with code 1005.
        validatePriority(priority, "lowPriority");
        validateArg(userName, "user");
        validateArg(password, "password");
        // Example: "jdbc:qdb:@dbhost:7000:mydb" leaves "dbhost:7000:mydb", giving host "dbhost",
        // port "7000" and dbName "mydb"; at least three colon-separated parts are expected.
        String tempUrl = myUrl.substring(myUrl.indexOf("jdbc:qdb:@")+"jdbc:qdb:@".length());
        String[] info = StringUtil.split(tempUrl, ":");
        int i = 0;
        String host = info[i++];
        String port = info[i++];
        String dbName = info[i++];
        validateArg(host, "host");
        validateArg(port, "port");
        validateArg(dbName, "dbName");
        this.usrName = userName;
        this.password = password;
        this.host = host;
        // Parsing happens before the range check, so only a numeric port reaches validateArg(int),
        // which then rejects zero and negatives.
        this.port = Integer.parseInt(port);
        // "1" maps to 1L; "0" and the empty default both map to null.
        this.lowPriority = "1".equals(priority) ? Long.parseLong(priority) : null;
        validateArg(this.port, "port");
        this.dbName = dbName;
        this.processName = CurrentProcess.getProcessName();
        validateArg(processName, "process");
        // Read with get rather than getProperty, so a non-String value such as an Integer is
        // accepted through String.valueOf.
        Object o = properties.get("socketTimeout");
        if (o == null) {
            this.timeout = 5000;
        } else{
            this.timeout = Integer.parseInt(String.valueOf(o));
        }
        // Caching is off unless cachePrepStmts is "true" in any case; when on, the pool size
        // defaults to 20 and a new pool replaces any previous one.
        this.cachePrepStmts = Boolean.valueOf(properties.getProperty("cachePrepStmts","false"));
        if(cachePrepStmts){
            this.prepStmtCacheSize = Integer.parseInt(properties.getProperty("prepStmtCacheSize","20"));
            this.psPool = new QDBPreparedStatementPool(prepStmtCacheSize);
        }
        // Multi-port login stays on unless the property is set to a value other than "true".
        this.supportMultiPort = Boolean.parseBoolean(properties
                .getProperty("supportMultiPort","true"));
    }

    /**
     * Group variant: the agent supplies only host and port while dbName comes from the URL's last
     * entry; it is called once per agent attempt, so the pool is rebuilt on each try.
     */
    private void setConnAttr(String agent, String dbName,
                             Properties properties) throws SQLException {
        String userName = properties.getProperty("user", "");
        String password = properties.getProperty("password", "");
        String priority = properties.getProperty("lowPriority", "");
        validatePriority(priority, "lowPriority");
        validateArg(userName, "user");
        validateArg(password, "password");
        // Example: agent "h1:7000" gives host "h1" and port "7000"; parts after the second are
        // ignored.
        String[] info = StringUtil.split(agent, ":");
        int i = 0;
        String host = info[i++];
        String port = info[i++];
        validateArg(host, "host");
        validateArg(port, "port");
        validateArg(dbName, "dbName");
        this.usrName = userName;
        this.password = password;
        this.host = host;
        this.port = Integer.parseInt(port);
        this.lowPriority = "1".equals(priority) ? Long.parseLong(priority) : null;
        validateArg(this.port, "port");
        this.dbName = dbName;
        this.processName = CurrentProcess.getProcessName();
        validateArg(processName, "process");
        Object o = properties.get("socketTimeout");
        if (o == null) {
            this.timeout = 5000;
        } else{
            this.timeout = Integer.parseInt(String.valueOf(o));
        }
        this.cachePrepStmts = Boolean.valueOf(properties.getProperty("cachePrepStmts","false"));
        if(cachePrepStmts){
            this.prepStmtCacheSize = Integer.parseInt(properties.getProperty("prepStmtCacheSize","20"));
            this.psPool = new QDBPreparedStatementPool(prepStmtCacheSize);
        }
        this.supportMultiPort = Boolean.parseBoolean(properties
                .getProperty("supportMultiPort","true"));
    }

    /**
     * 重置连接属性
     */
    private synchronized void resetConnAttrs() {
        // Puts the two flags back to their initial values: closed and read-only.
        isConnOpen = Boolean.FALSE;
        readOnly = Boolean.TRUE;
    }

    private void validatePriority(String pri, String argName)  throws SQLException{
        // An empty or null value is accepted as "no priority".
        if(!StringUtil.isEmpty(pri) && !"1".equals(pri) && !"0".equals(pri)){
            String exceptionInfo = "Invalid argument value";
            QDBDriverLogger.error(MessageFormat.format(
                    "*Connection.validateArgNotNull: Returning exception: {0} {1} {2}",
                    String.valueOf(1005), exceptionInfo, argName));
            throw QDBExceptionHandler.publishSQLException(1005,
                    exceptionInfo);
        }
    }

    /**
     * 验证关键参数不能为空
     *
     * @param s
     * @param argName
     * @throws SQLException
     */
    private void validateArg(String s, String argName) throws SQLException {
        // Only null is rejected; an empty string passes.
        if (null == s) {
            String exceptionInfo = "Invalid argument value";
            QDBDriverLogger.error(MessageFormat.format(
                    "*Connection.validateArgNotNull: Returning exception: {0} {1} {2}",
                    String.valueOf(1005), exceptionInfo, argName));
            throw QDBExceptionHandler.publishSQLException(1005,
                    exceptionInfo);
        }
    }

    private void validateArg(int i, String argName) throws SQLException{
        // Used for the port: example -1, the initial value, or 0 both fail with code 1005.
        if (i <= 0) {
            String exceptionInfo = "Invalid argument value";
            QDBDriverLogger.error(MessageFormat.format(
                    "*Connection.validateArgNotNull: Returning exception: {0} {1} {2}",
                    String.valueOf(1005), exceptionInfo, argName));
            throw QDBExceptionHandler.publishSQLException(1005,
                    exceptionInfo);
        }
    }
    /**
     * 验证连接
     *
     * @throws SQLException
     */
    private void validateConnectionInternal()
            throws SQLException {
        // Delegates the open check to isClosed, so the same flag-and-socket rule applies.
        if (isClosed()) {
            String exceptionInfo = "Connection not open";
            QDBDriverLogger.error(MessageFormat.format(
                    "*Connection.validateConnectionInternal: Returning exception: ", String.valueOf(1003), exceptionInfo));
            throw new SQLException(exceptionInfo, null, 1003);
        }
    }

    private String getSessionIdForLog() {
        // "0" stands for no session in log lines written before login or after close.
        String sessionId = "0";
        if (null != this.loginToken) {
            sessionId = String.valueOf(this.loginToken.getSessionid());
        }
        return sessionId;
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        try
        {
            // Succeeds only when the interface is implemented by this class; a failed cast is
            // rethrown as SQLException.
            return iface.cast(this);
        }
        catch (ClassCastException e)
        {
            throw new SQLException("Unable to unwrap to " + iface.toString(), e);
        }
    }

    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        // True for any interface or class this instance can be cast to.
        return iface.isInstance(this);
    }

    public String getDbName() {
        return dbName;
    }

    /**
     * Overwrites the value parsed from the URL; nothing in this class sends it to the server.
     */
    public void setDbName(String dbName) {
        this.dbName = dbName;
    }
}
