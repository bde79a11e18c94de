package com.welvitor.zsmart.jdbc.qdb.driver;

import com.welvitor.zsmart.jdbc.qdb.service.QDBExceptionHandler;

import java.sql.*;

/**
 * The parts of java.sql.ResultSet that QueryResultSet does not offer: scrolling, updating and the
 * stream, LOB and calendar getters. Each reports "not supported" like the rest of the driver.
 */
public abstract class QueryResultSetBase implements ResultSet {

  private static void ns() throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
  }

  public Object getObject(String columnLabel, java.util.Map<String, Class<?>> map) throws SQLException { ns(); return null; }
  public Object getObject(int columnIndex, java.util.Map<String, Class<?>> map) throws SQLException { ns(); return null; }
  public String getCursorName() throws SQLException { ns(); return null; }
  public boolean absolute(int row) throws SQLException { ns(); return false; }
  public boolean first() throws SQLException { ns(); return false; }
  public boolean isAfterLast() throws SQLException { ns(); return false; }
  public boolean isBeforeFirst() throws SQLException { ns(); return false; }
  public boolean isFirst() throws SQLException { ns(); return false; }
  public boolean isLast() throws SQLException { ns(); return false; }
  public boolean last() throws SQLException { ns(); return false; }
  public boolean previous() throws SQLException { ns(); return false; }
  public boolean relative(int rows) throws SQLException { ns(); return false; }
  public boolean rowDeleted() throws SQLException { ns(); return false; }
  public boolean rowInserted() throws SQLException { ns(); return false; }
  public boolean rowUpdated() throws SQLException { ns(); return false; }
  public byte getByte(String columnLabel) throws SQLException { ns(); return 0; }
  public byte getByte(int columnIndex) throws SQLException { ns(); return 0; }
  public byte[] getBytes(String columnLabel) throws SQLException { ns(); return null; }
  public byte[] getBytes(int columnIndex) throws SQLException { ns(); return null; }
  public int findColumn(String columnLabel) throws SQLException { ns(); return 0; }
  public int getConcurrency() throws SQLException { ns(); return 0; }
  public int getFetchDirection() throws SQLException { ns(); return 0; }
  public int getFetchSize() throws SQLException { ns(); return 0; }
  public int getRow() throws SQLException { ns(); return 0; }
  public int getType() throws SQLException { ns(); return 0; }
  public java.io.InputStream getAsciiStream(String columnLabel) throws SQLException { ns(); return null; }
  public java.io.InputStream getAsciiStream(int columnIndex) throws SQLException { ns(); return null; }
  public java.io.InputStream getBinaryStream(String columnLabel) throws SQLException { ns(); return null; }
  public java.io.InputStream getBinaryStream(int columnIndex) throws SQLException { ns(); return null; }
  public java.io.InputStream getUnicodeStream(String columnLabel) throws SQLException { ns(); return null; }
  public java.io.InputStream getUnicodeStream(int columnIndex) throws SQLException { ns(); return null; }
  public java.io.Reader getCharacterStream(String columnLabel) throws SQLException { ns(); return null; }
  public java.io.Reader getCharacterStream(int columnIndex) throws SQLException { ns(); return null; }
  public java.math.BigDecimal getBigDecimal(String columnLabel) throws SQLException { ns(); return null; }
  public java.math.BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException { ns(); return null; }
  public java.math.BigDecimal getBigDecimal(int columnIndex) throws SQLException { ns(); return null; }
  public java.math.BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException { ns(); return null; }
  public java.net.URL getURL(String columnLabel) throws SQLException { ns(); return null; }
  public java.net.URL getURL(int columnIndex) throws SQLException { ns(); return null; }
  public Array getArray(String columnLabel) throws SQLException { ns(); return null; }
  public Array getArray(int columnIndex) throws SQLException { ns(); return null; }
  public Blob getBlob(String columnLabel) throws SQLException { ns(); return null; }
  public Blob getBlob(int columnIndex) throws SQLException { ns(); return null; }
  public Clob getClob(String columnLabel) throws SQLException { ns(); return null; }
  public Clob getClob(int columnIndex) throws SQLException { ns(); return null; }
  public Date getDate(String columnLabel, java.util.Calendar cal) throws SQLException { ns(); return null; }
  public Date getDate(int columnIndex, java.util.Calendar cal) throws SQLException { ns(); return null; }
  public Ref getRef(String columnLabel) throws SQLException { ns(); return null; }
  public Ref getRef(int columnIndex) throws SQLException { ns(); return null; }
  public SQLWarning getWarnings() throws SQLException { ns(); return null; }
  public Statement getStatement() throws SQLException { ns(); return null; }
  public Time getTime(String columnLabel) throws SQLException { ns(); return null; }
  public Time getTime(String columnLabel, java.util.Calendar cal) throws SQLException { ns(); return null; }
  public Time getTime(int columnIndex) throws SQLException { ns(); return null; }
  public Time getTime(int columnIndex, java.util.Calendar cal) throws SQLException { ns(); return null; }
  public Timestamp getTimestamp(String columnLabel, java.util.Calendar cal) throws SQLException { ns(); return null; }
  public Timestamp getTimestamp(int columnIndex, java.util.Calendar cal) throws SQLException { ns(); return null; }
  public void afterLast() throws SQLException { ns(); }
  public void beforeFirst() throws SQLException { ns(); }
  public void cancelRowUpdates() throws SQLException { ns(); }
  public void clearWarnings() throws SQLException { ns(); }
  public void deleteRow() throws SQLException { ns(); }
  public void insertRow() throws SQLException { ns(); }
  public void moveToCurrentRow() throws SQLException { ns(); }
  public void moveToInsertRow() throws SQLException { ns(); }
  public void refreshRow() throws SQLException { ns(); }
  public void setFetchDirection(int direction) throws SQLException { ns(); }
  public void setFetchSize(int rows) throws SQLException { ns(); }
  public void updateArray(String columnLabel, Array x) throws SQLException { ns(); }
  public void updateArray(int columnIndex, Array x) throws SQLException { ns(); }
  public void updateAsciiStream(String columnLabel, java.io.InputStream x, int length) throws SQLException { ns(); }
  public void updateAsciiStream(int columnIndex, java.io.InputStream x, int length) throws SQLException { ns(); }
  public void updateBigDecimal(String columnLabel, java.math.BigDecimal x) throws SQLException { ns(); }
  public void updateBigDecimal(int columnIndex, java.math.BigDecimal x) throws SQLException { ns(); }
  public void updateBinaryStream(String columnLabel, java.io.InputStream x, int length) throws SQLException { ns(); }
  public void updateBinaryStream(int columnIndex, java.io.InputStream x, int length) throws SQLException { ns(); }
  public void updateBlob(String columnLabel, Blob x) throws SQLException { ns(); }
  public void updateBlob(int columnIndex, Blob x) throws SQLException { ns(); }
  public void updateBoolean(String columnLabel, boolean x) throws SQLException { ns(); }
  public void updateBoolean(int columnIndex, boolean x) throws SQLException { ns(); }
  public void updateByte(String columnLabel, byte x) throws SQLException { ns(); }
  public void updateByte(int columnIndex, byte x) throws SQLException { ns(); }
  public void updateBytes(String columnLabel, byte[] x) throws SQLException { ns(); }
  public void updateBytes(int columnIndex, byte[] x) throws SQLException { ns(); }
  public void updateCharacterStream(String columnLabel, java.io.Reader reader, int length) throws SQLException { ns(); }
  public void updateCharacterStream(int columnIndex, java.io.Reader x, int length) throws SQLException { ns(); }
  public void updateClob(String columnLabel, Clob x) throws SQLException { ns(); }
  public void updateClob(int columnIndex, Clob x) throws SQLException { ns(); }
  public void updateDate(String columnLabel, Date x) throws SQLException { ns(); }
  public void updateDate(int columnIndex, Date x) throws SQLException { ns(); }
  public void updateDouble(String columnLabel, double x) throws SQLException { ns(); }
  public void updateDouble(int columnIndex, double x) throws SQLException { ns(); }
  public void updateFloat(String columnLabel, float x) throws SQLException { ns(); }
  public void updateFloat(int columnIndex, float x) throws SQLException { ns(); }
  public void updateInt(String columnLabel, int x) throws SQLException { ns(); }
  public void updateInt(int columnIndex, int x) throws SQLException { ns(); }
  public void updateLong(String columnLabel, long x) throws SQLException { ns(); }
  public void updateLong(int columnIndex, long x) throws SQLException { ns(); }
  public void updateNull(String columnLabel) throws SQLException { ns(); }
  public void updateNull(int columnIndex) throws SQLException { ns(); }
  public void updateObject(String columnLabel, Object x) throws SQLException { ns(); }
  public void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException { ns(); }
  public void updateObject(int columnIndex, Object x) throws SQLException { ns(); }
  public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException { ns(); }
  public void updateRef(String columnLabel, Ref x) throws SQLException { ns(); }
  public void updateRef(int columnIndex, Ref x) throws SQLException { ns(); }
  public void updateRow() throws SQLException { ns(); }
  public void updateShort(String columnLabel, short x) throws SQLException { ns(); }
  public void updateShort(int columnIndex, short x) throws SQLException { ns(); }
  public void updateString(String columnLabel, String x) throws SQLException { ns(); }
  public void updateString(int columnIndex, String x) throws SQLException { ns(); }
  public void updateTime(String columnLabel, Time x) throws SQLException { ns(); }
  public void updateTime(int columnIndex, Time x) throws SQLException { ns(); }
  public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException { ns(); }
  public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException { ns(); }
}
