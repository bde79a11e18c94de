package com.welvitor.zsmart.jdbc.qdb.driver;

import java.sql.*;

/**
 * A prepared statement held in the connection's statement cache (property "cachePrepStmts").
 * Every call goes to the server statement it wraps; close() hands it back to the cache instead,
 * and the cache closes the server statement when it evicts or clears it.
 */
public class QDBCachedPreparedStatement implements QDBPreparedStatement {

  private final QDBPreparedStatementPool pool;
  private final PreparedStatementKey key;
  private final QDBPreparedStatement statement;

  public QDBCachedPreparedStatement(QDBPreparedStatementPool pool, PreparedStatementKey key, QDBPreparedStatement statement) {
    this.pool = pool;
    this.key = key;
    this.statement = statement;
  }

  public PreparedStatementKey getPreparedStatementKey() {
    return key;
  }

  public QDBPreparedStatement getPreparedStatement() {
    return statement;
  }

  public void close() throws SQLException {
    pool.put(this);
  }

  public void addBatch() throws SQLException { statement.addBatch(); }
  public void addBatch(String a0) throws SQLException { statement.addBatch(a0); }
  public void cancel() throws SQLException { statement.cancel(); }
  public void clearBatch() throws SQLException { statement.clearBatch(); }
  public void clearParameters() throws SQLException { statement.clearParameters(); }
  public void clearWarnings() throws SQLException { statement.clearWarnings(); }
  public void closeOnCompletion() throws SQLException { statement.closeOnCompletion(); }
  public boolean execute() throws SQLException { return statement.execute(); }
  public boolean execute(String a0) throws SQLException { return statement.execute(a0); }
  public boolean execute(String a0, String[] a1) throws SQLException { return statement.execute(a0, a1); }
  public boolean execute(String a0, int a1) throws SQLException { return statement.execute(a0, a1); }
  public boolean execute(String a0, int[] a1) throws SQLException { return statement.execute(a0, a1); }
  public int[] executeBatch() throws SQLException { return statement.executeBatch(); }
  public ResultSet executeQuery() throws SQLException { return statement.executeQuery(); }
  public ResultSet executeQuery(String a0) throws SQLException { return statement.executeQuery(a0); }
  public int executeUpdate() throws SQLException { return statement.executeUpdate(); }
  public int executeUpdate(String a0) throws SQLException { return statement.executeUpdate(a0); }
  public int executeUpdate(String a0, String[] a1) throws SQLException { return statement.executeUpdate(a0, a1); }
  public int executeUpdate(String a0, int a1) throws SQLException { return statement.executeUpdate(a0, a1); }
  public int executeUpdate(String a0, int[] a1) throws SQLException { return statement.executeUpdate(a0, a1); }
  public Connection getConnection() throws SQLException { return statement.getConnection(); }
  public int getFetchDirection() throws SQLException { return statement.getFetchDirection(); }
  public int getFetchSize() throws SQLException { return statement.getFetchSize(); }
  public ResultSet getGeneratedKeys() throws SQLException { return statement.getGeneratedKeys(); }
  public int getMaxFieldSize() throws SQLException { return statement.getMaxFieldSize(); }
  public int getMaxRows() throws SQLException { return statement.getMaxRows(); }
  public ResultSetMetaData getMetaData() throws SQLException { return statement.getMetaData(); }
  public boolean getMoreResults() throws SQLException { return statement.getMoreResults(); }
  public boolean getMoreResults(int a0) throws SQLException { return statement.getMoreResults(a0); }
  public ParameterMetaData getParameterMetaData() throws SQLException { return statement.getParameterMetaData(); }
  public int getQueryTimeout() throws SQLException { return statement.getQueryTimeout(); }
  public ResultSet getResultSet() throws SQLException { return statement.getResultSet(); }
  public int getResultSetConcurrency() throws SQLException { return statement.getResultSetConcurrency(); }
  public int getResultSetHoldability() throws SQLException { return statement.getResultSetHoldability(); }
  public int getResultSetType() throws SQLException { return statement.getResultSetType(); }
  public int getUpdateCount() throws SQLException { return statement.getUpdateCount(); }
  public SQLWarning getWarnings() throws SQLException { return statement.getWarnings(); }
  public boolean isCloseOnCompletion() throws SQLException { return statement.isCloseOnCompletion(); }
  public boolean isClosed() throws SQLException { return statement.isClosed(); }
  public boolean isPoolable() throws SQLException { return statement.isPoolable(); }
  public boolean isWrapperFor(Class<?> a0) throws SQLException { return statement.isWrapperFor(a0); }
  public void setArray(int a0, Array a1) throws SQLException { statement.setArray(a0, a1); }
  public void setAsciiStream(int a0, java.io.InputStream a1) throws SQLException { statement.setAsciiStream(a0, a1); }
  public void setAsciiStream(int a0, java.io.InputStream a1, int a2) throws SQLException { statement.setAsciiStream(a0, a1, a2); }
  public void setAsciiStream(int a0, java.io.InputStream a1, long a2) throws SQLException { statement.setAsciiStream(a0, a1, a2); }
  public void setBigDecimal(int a0, java.math.BigDecimal a1) throws SQLException { statement.setBigDecimal(a0, a1); }
  public void setBinaryStream(int a0, java.io.InputStream a1) throws SQLException { statement.setBinaryStream(a0, a1); }
  public void setBinaryStream(int a0, java.io.InputStream a1, int a2) throws SQLException { statement.setBinaryStream(a0, a1, a2); }
  public void setBinaryStream(int a0, java.io.InputStream a1, long a2) throws SQLException { statement.setBinaryStream(a0, a1, a2); }
  public void setBlob(int a0, Blob a1) throws SQLException { statement.setBlob(a0, a1); }
  public void setBlob(int a0, java.io.InputStream a1) throws SQLException { statement.setBlob(a0, a1); }
  public void setBlob(int a0, java.io.InputStream a1, long a2) throws SQLException { statement.setBlob(a0, a1, a2); }
  public void setBoolean(int a0, boolean a1) throws SQLException { statement.setBoolean(a0, a1); }
  public void setByte(int a0, byte a1) throws SQLException { statement.setByte(a0, a1); }
  public void setBytes(int a0, byte[] a1) throws SQLException { statement.setBytes(a0, a1); }
  public void setCharacterStream(int a0, java.io.Reader a1) throws SQLException { statement.setCharacterStream(a0, a1); }
  public void setCharacterStream(int a0, java.io.Reader a1, int a2) throws SQLException { statement.setCharacterStream(a0, a1, a2); }
  public void setCharacterStream(int a0, java.io.Reader a1, long a2) throws SQLException { statement.setCharacterStream(a0, a1, a2); }
  public void setClob(int a0, Clob a1) throws SQLException { statement.setClob(a0, a1); }
  public void setClob(int a0, java.io.Reader a1) throws SQLException { statement.setClob(a0, a1); }
  public void setClob(int a0, java.io.Reader a1, long a2) throws SQLException { statement.setClob(a0, a1, a2); }
  public void setCursorName(String a0) throws SQLException { statement.setCursorName(a0); }
  public void setDate(int a0, Date a1) throws SQLException { statement.setDate(a0, a1); }
  public void setDate(int a0, Date a1, java.util.Calendar a2) throws SQLException { statement.setDate(a0, a1, a2); }
  public void setDouble(int a0, double a1) throws SQLException { statement.setDouble(a0, a1); }
  public void setEscapeProcessing(boolean a0) throws SQLException { statement.setEscapeProcessing(a0); }
  public void setFetchDirection(int a0) throws SQLException { statement.setFetchDirection(a0); }
  public void setFetchSize(int a0) throws SQLException { statement.setFetchSize(a0); }
  public void setFloat(int a0, float a1) throws SQLException { statement.setFloat(a0, a1); }
  public void setInt(int a0, int a1) throws SQLException { statement.setInt(a0, a1); }
  public void setLong(int a0, long a1) throws SQLException { statement.setLong(a0, a1); }
  public void setMaxFieldSize(int a0) throws SQLException { statement.setMaxFieldSize(a0); }
  public void setMaxRows(int a0) throws SQLException { statement.setMaxRows(a0); }
  public void setNCharacterStream(int a0, java.io.Reader a1) throws SQLException { statement.setNCharacterStream(a0, a1); }
  public void setNCharacterStream(int a0, java.io.Reader a1, long a2) throws SQLException { statement.setNCharacterStream(a0, a1, a2); }
  public void setNClob(int a0, NClob a1) throws SQLException { statement.setNClob(a0, a1); }
  public void setNClob(int a0, java.io.Reader a1) throws SQLException { statement.setNClob(a0, a1); }
  public void setNClob(int a0, java.io.Reader a1, long a2) throws SQLException { statement.setNClob(a0, a1, a2); }
  public void setNString(int a0, String a1) throws SQLException { statement.setNString(a0, a1); }
  public void setNull(int a0, int a1) throws SQLException { statement.setNull(a0, a1); }
  public void setNull(int a0, int a1, String a2) throws SQLException { statement.setNull(a0, a1, a2); }
  public void setObject(int a0, Object a1) throws SQLException { statement.setObject(a0, a1); }
  public void setObject(int a0, Object a1, int a2) throws SQLException { statement.setObject(a0, a1, a2); }
  public void setObject(int a0, Object a1, int a2, int a3) throws SQLException { statement.setObject(a0, a1, a2, a3); }
  public void setPoolable(boolean a0) throws SQLException { statement.setPoolable(a0); }
  public void setQueryTimeout(int a0) throws SQLException { statement.setQueryTimeout(a0); }
  public void setRef(int a0, Ref a1) throws SQLException { statement.setRef(a0, a1); }
  public void setRowId(int a0, RowId a1) throws SQLException { statement.setRowId(a0, a1); }
  public void setSQLXML(int a0, SQLXML a1) throws SQLException { statement.setSQLXML(a0, a1); }
  public void setShort(int a0, short a1) throws SQLException { statement.setShort(a0, a1); }
  public void setString(int a0, String a1) throws SQLException { statement.setString(a0, a1); }
  public void setTime(int a0, Time a1) throws SQLException { statement.setTime(a0, a1); }
  public void setTime(int a0, Time a1, java.util.Calendar a2) throws SQLException { statement.setTime(a0, a1, a2); }
  public void setTimestamp(int a0, Timestamp a1) throws SQLException { statement.setTimestamp(a0, a1); }
  public void setTimestamp(int a0, Timestamp a1, java.util.Calendar a2) throws SQLException { statement.setTimestamp(a0, a1, a2); }
  public void setURL(int a0, java.net.URL a1) throws SQLException { statement.setURL(a0, a1); }
  public void setUnicodeStream(int a0, java.io.InputStream a1, int a2) throws SQLException { statement.setUnicodeStream(a0, a1, a2); }
  public <T> T unwrap(Class<T> a0) throws SQLException { return statement.unwrap(a0); }
}
