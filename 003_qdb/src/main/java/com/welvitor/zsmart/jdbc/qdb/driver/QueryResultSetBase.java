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

  public Object getObject(String a0, java.util.Map<String, Class<?>> a1) throws SQLException { ns(); return null; }
  public Object getObject(int a0, java.util.Map<String, Class<?>> a1) throws SQLException { ns(); return null; }
  public String getCursorName() throws SQLException { ns(); return null; }
  public boolean absolute(int a0) throws SQLException { ns(); return false; }
  public boolean first() throws SQLException { ns(); return false; }
  public boolean isAfterLast() throws SQLException { ns(); return false; }
  public boolean isBeforeFirst() throws SQLException { ns(); return false; }
  public boolean isFirst() throws SQLException { ns(); return false; }
  public boolean isLast() throws SQLException { ns(); return false; }
  public boolean last() throws SQLException { ns(); return false; }
  public boolean previous() throws SQLException { ns(); return false; }
  public boolean relative(int a0) throws SQLException { ns(); return false; }
  public boolean rowDeleted() throws SQLException { ns(); return false; }
  public boolean rowInserted() throws SQLException { ns(); return false; }
  public boolean rowUpdated() throws SQLException { ns(); return false; }
  public byte getByte(String a0) throws SQLException { ns(); return 0; }
  public byte getByte(int a0) throws SQLException { ns(); return 0; }
  public byte[] getBytes(String a0) throws SQLException { ns(); return null; }
  public byte[] getBytes(int a0) throws SQLException { ns(); return null; }
  public int findColumn(String a0) throws SQLException { ns(); return 0; }
  public int getConcurrency() throws SQLException { ns(); return 0; }
  public int getFetchDirection() throws SQLException { ns(); return 0; }
  public int getFetchSize() throws SQLException { ns(); return 0; }
  public int getRow() throws SQLException { ns(); return 0; }
  public int getType() throws SQLException { ns(); return 0; }
  public java.io.InputStream getAsciiStream(String a0) throws SQLException { ns(); return null; }
  public java.io.InputStream getAsciiStream(int a0) throws SQLException { ns(); return null; }
  public java.io.InputStream getBinaryStream(String a0) throws SQLException { ns(); return null; }
  public java.io.InputStream getBinaryStream(int a0) throws SQLException { ns(); return null; }
  public java.io.InputStream getUnicodeStream(String a0) throws SQLException { ns(); return null; }
  public java.io.InputStream getUnicodeStream(int a0) throws SQLException { ns(); return null; }
  public java.io.Reader getCharacterStream(String a0) throws SQLException { ns(); return null; }
  public java.io.Reader getCharacterStream(int a0) throws SQLException { ns(); return null; }
  public java.math.BigDecimal getBigDecimal(String a0) throws SQLException { ns(); return null; }
  public java.math.BigDecimal getBigDecimal(String a0, int a1) throws SQLException { ns(); return null; }
  public java.math.BigDecimal getBigDecimal(int a0) throws SQLException { ns(); return null; }
  public java.math.BigDecimal getBigDecimal(int a0, int a1) throws SQLException { ns(); return null; }
  public java.net.URL getURL(String a0) throws SQLException { ns(); return null; }
  public java.net.URL getURL(int a0) throws SQLException { ns(); return null; }
  public Array getArray(String a0) throws SQLException { ns(); return null; }
  public Array getArray(int a0) throws SQLException { ns(); return null; }
  public Blob getBlob(String a0) throws SQLException { ns(); return null; }
  public Blob getBlob(int a0) throws SQLException { ns(); return null; }
  public Clob getClob(String a0) throws SQLException { ns(); return null; }
  public Clob getClob(int a0) throws SQLException { ns(); return null; }
  public Date getDate(String a0, java.util.Calendar a1) throws SQLException { ns(); return null; }
  public Date getDate(int a0, java.util.Calendar a1) throws SQLException { ns(); return null; }
  public Ref getRef(String a0) throws SQLException { ns(); return null; }
  public Ref getRef(int a0) throws SQLException { ns(); return null; }
  public SQLWarning getWarnings() throws SQLException { ns(); return null; }
  public Statement getStatement() throws SQLException { ns(); return null; }
  public Time getTime(String a0) throws SQLException { ns(); return null; }
  public Time getTime(String a0, java.util.Calendar a1) throws SQLException { ns(); return null; }
  public Time getTime(int a0) throws SQLException { ns(); return null; }
  public Time getTime(int a0, java.util.Calendar a1) throws SQLException { ns(); return null; }
  public Timestamp getTimestamp(String a0, java.util.Calendar a1) throws SQLException { ns(); return null; }
  public Timestamp getTimestamp(int a0, java.util.Calendar a1) throws SQLException { ns(); return null; }
  public void afterLast() throws SQLException { ns(); }
  public void beforeFirst() throws SQLException { ns(); }
  public void cancelRowUpdates() throws SQLException { ns(); }
  public void clearWarnings() throws SQLException { ns(); }
  public void deleteRow() throws SQLException { ns(); }
  public void insertRow() throws SQLException { ns(); }
  public void moveToCurrentRow() throws SQLException { ns(); }
  public void moveToInsertRow() throws SQLException { ns(); }
  public void refreshRow() throws SQLException { ns(); }
  public void setFetchDirection(int a0) throws SQLException { ns(); }
  public void setFetchSize(int a0) throws SQLException { ns(); }
  public void updateArray(String a0, Array a1) throws SQLException { ns(); }
  public void updateArray(int a0, Array a1) throws SQLException { ns(); }
  public void updateAsciiStream(String a0, java.io.InputStream a1, int a2) throws SQLException { ns(); }
  public void updateAsciiStream(int a0, java.io.InputStream a1, int a2) throws SQLException { ns(); }
  public void updateBigDecimal(String a0, java.math.BigDecimal a1) throws SQLException { ns(); }
  public void updateBigDecimal(int a0, java.math.BigDecimal a1) throws SQLException { ns(); }
  public void updateBinaryStream(String a0, java.io.InputStream a1, int a2) throws SQLException { ns(); }
  public void updateBinaryStream(int a0, java.io.InputStream a1, int a2) throws SQLException { ns(); }
  public void updateBlob(String a0, Blob a1) throws SQLException { ns(); }
  public void updateBlob(int a0, Blob a1) throws SQLException { ns(); }
  public void updateBoolean(String a0, boolean a1) throws SQLException { ns(); }
  public void updateBoolean(int a0, boolean a1) throws SQLException { ns(); }
  public void updateByte(String a0, byte a1) throws SQLException { ns(); }
  public void updateByte(int a0, byte a1) throws SQLException { ns(); }
  public void updateBytes(String a0, byte[] a1) throws SQLException { ns(); }
  public void updateBytes(int a0, byte[] a1) throws SQLException { ns(); }
  public void updateCharacterStream(String a0, java.io.Reader a1, int a2) throws SQLException { ns(); }
  public void updateCharacterStream(int a0, java.io.Reader a1, int a2) throws SQLException { ns(); }
  public void updateClob(String a0, Clob a1) throws SQLException { ns(); }
  public void updateClob(int a0, Clob a1) throws SQLException { ns(); }
  public void updateDate(String a0, Date a1) throws SQLException { ns(); }
  public void updateDate(int a0, Date a1) throws SQLException { ns(); }
  public void updateDouble(String a0, double a1) throws SQLException { ns(); }
  public void updateDouble(int a0, double a1) throws SQLException { ns(); }
  public void updateFloat(String a0, float a1) throws SQLException { ns(); }
  public void updateFloat(int a0, float a1) throws SQLException { ns(); }
  public void updateInt(String a0, int a1) throws SQLException { ns(); }
  public void updateInt(int a0, int a1) throws SQLException { ns(); }
  public void updateLong(String a0, long a1) throws SQLException { ns(); }
  public void updateLong(int a0, long a1) throws SQLException { ns(); }
  public void updateNull(String a0) throws SQLException { ns(); }
  public void updateNull(int a0) throws SQLException { ns(); }
  public void updateObject(String a0, Object a1) throws SQLException { ns(); }
  public void updateObject(String a0, Object a1, int a2) throws SQLException { ns(); }
  public void updateObject(int a0, Object a1) throws SQLException { ns(); }
  public void updateObject(int a0, Object a1, int a2) throws SQLException { ns(); }
  public void updateRef(String a0, Ref a1) throws SQLException { ns(); }
  public void updateRef(int a0, Ref a1) throws SQLException { ns(); }
  public void updateRow() throws SQLException { ns(); }
  public void updateShort(String a0, short a1) throws SQLException { ns(); }
  public void updateShort(int a0, short a1) throws SQLException { ns(); }
  public void updateString(String a0, String a1) throws SQLException { ns(); }
  public void updateString(int a0, String a1) throws SQLException { ns(); }
  public void updateTime(String a0, Time a1) throws SQLException { ns(); }
  public void updateTime(int a0, Time a1) throws SQLException { ns(); }
  public void updateTimestamp(String a0, Timestamp a1) throws SQLException { ns(); }
  public void updateTimestamp(int a0, Timestamp a1) throws SQLException { ns(); }
}
