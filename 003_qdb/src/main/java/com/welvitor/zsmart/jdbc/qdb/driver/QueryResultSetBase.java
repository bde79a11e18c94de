/*
 * Every ResultSet method declared here has the same body: one call to a private helper that passes
 * a fixed label to the driver's exception handler, then a placeholder return where the signature
 * needs one. The class has no fields, so its methods share no state and need no call order. Being
 * abstract, it leaves the rest of the interface to a concrete subclass, among them next, close,
 * getMetaData, the plain getString, getInt and getObject, and the Calendar-free getDate and
 * getTimestamp. That subclass can also override any method here to add support.
 */
package com.welvitor.zsmart.jdbc.qdb.driver;

import com.welvitor.zsmart.jdbc.qdb.service.QDBExceptionHandler;

import java.sql.*;

/**
 * The parts of java.sql.ResultSet that QueryResultSet does not offer: scrolling, updating and the
 * stream, LOB and calendar getters. Each reports "not supported" like the rest of the driver.
 */
public abstract class QueryResultSetBase implements ResultSet {

  /**
   * Single point that decides how an unsupported call is reported, so changing the label or the
   * handler call here changes every stub below at once. The placeholder returns after each call
   * exist because the compiler cannot see whether the handler returns, and a caller would only
   * receive them if it did.
   */
  private static void throwNotSupported() throws SQLException {
    // The same label is passed whichever stub was called, so nothing here tells the handler which
    // method or column was involved.
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
  }

  /**
   * Both type-map forms of getObject are stubbed whatever the map holds, empty or null included;
   * the map-free getObject overloads are not declared here and come from the subclass.
   */
  public Object getObject(String columnLabel, java.util.Map<String, Class<?>> map) throws SQLException { throwNotSupported(); return null; }
  public Object getObject(int columnIndex, java.util.Map<String, Class<?>> map) throws SQLException { throwNotSupported(); return null; }
  public String getCursorName() throws SQLException { throwNotSupported(); return null; }
  /**
   * Every cursor move other than next is stubbed: absolute and relative for any row value,
   * positive, negative or zero, along with first, last and previous and the isFirst, isLast,
   * isBeforeFirst and isAfterLast checks. Unless a subclass overrides them, reading can only move
   * forward through its next.
   */
  public boolean absolute(int row) throws SQLException { throwNotSupported(); return false; }
  public boolean first() throws SQLException { throwNotSupported(); return false; }
  public boolean isAfterLast() throws SQLException { throwNotSupported(); return false; }
  public boolean isBeforeFirst() throws SQLException { throwNotSupported(); return false; }
  public boolean isFirst() throws SQLException { throwNotSupported(); return false; }
  public boolean isLast() throws SQLException { throwNotSupported(); return false; }
  public boolean last() throws SQLException { throwNotSupported(); return false; }
  public boolean previous() throws SQLException { throwNotSupported(); return false; }
  public boolean relative(int rows) throws SQLException { throwNotSupported(); return false; }
  /**
   * rowDeleted, rowInserted and rowUpdated go with the update stubs below: since no row can be
   * changed through this base, the checks for changed rows are stubbed too.
   */
  public boolean rowDeleted() throws SQLException { throwNotSupported(); return false; }
  public boolean rowInserted() throws SQLException { throwNotSupported(); return false; }
  public boolean rowUpdated() throws SQLException { throwNotSupported(); return false; }
  /**
   * getByte and getBytes are stubbed in label and index form, so raw binary values and byte-sized
   * numbers must be read through a wider getter the subclass provides.
   */
  public byte getByte(String columnLabel) throws SQLException { throwNotSupported(); return 0; }
  public byte getByte(int columnIndex) throws SQLException { throwNotSupported(); return 0; }
  public byte[] getBytes(String columnLabel) throws SQLException { throwNotSupported(); return null; }
  public byte[] getBytes(int columnIndex) throws SQLException { throwNotSupported(); return null; }
  /**
   * findColumn is stubbed, so a subclass whose label-based getters rely on it to turn a label into
   * an index must override it.
   */
  public int findColumn(String columnLabel) throws SQLException { throwNotSupported(); return 0; }
  /**
   * If the handler call returned, getConcurrency, getFetchDirection and getType would report 0,
   * which matches none of ResultSet's CONCUR_, FETCH_ or TYPE_ constants.
   */
  public int getConcurrency() throws SQLException { throwNotSupported(); return 0; }
  public int getFetchDirection() throws SQLException { throwNotSupported(); return 0; }
  public int getFetchSize() throws SQLException { throwNotSupported(); return 0; }
  public int getRow() throws SQLException { throwNotSupported(); return 0; }
  public int getType() throws SQLException { throwNotSupported(); return 0; }
  /**
   * All stream getters, ASCII, binary, the deprecated Unicode one and the character Reader, are
   * stubbed in both forms, so column text can only be read whole through the subclass's string
   * getter.
   */
  public java.io.InputStream getAsciiStream(String columnLabel) throws SQLException { throwNotSupported(); return null; }
  public java.io.InputStream getAsciiStream(int columnIndex) throws SQLException { throwNotSupported(); return null; }
  public java.io.InputStream getBinaryStream(String columnLabel) throws SQLException { throwNotSupported(); return null; }
  public java.io.InputStream getBinaryStream(int columnIndex) throws SQLException { throwNotSupported(); return null; }
  public java.io.InputStream getUnicodeStream(String columnLabel) throws SQLException { throwNotSupported(); return null; }
  public java.io.InputStream getUnicodeStream(int columnIndex) throws SQLException { throwNotSupported(); return null; }
  public java.io.Reader getCharacterStream(String columnLabel) throws SQLException { throwNotSupported(); return null; }
  public java.io.Reader getCharacterStream(int columnIndex) throws SQLException { throwNotSupported(); return null; }
  /**
   * All four getBigDecimal forms are stubbed, the two with a scale argument included, so decimal
   * text has no exact numeric getter in this base and a scale passed in is never looked at.
   */
  public java.math.BigDecimal getBigDecimal(String columnLabel) throws SQLException { throwNotSupported(); return null; }
  public java.math.BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException { throwNotSupported(); return null; }
  public java.math.BigDecimal getBigDecimal(int columnIndex) throws SQLException { throwNotSupported(); return null; }
  public java.math.BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException { throwNotSupported(); return null; }
  public java.net.URL getURL(String columnLabel) throws SQLException { throwNotSupported(); return null; }
  public java.net.URL getURL(int columnIndex) throws SQLException { throwNotSupported(); return null; }
  /**
   * Array, Blob, Clob and Ref values have no getter here: each is stubbed in label and index form
   * alike.
   */
  public Array getArray(String columnLabel) throws SQLException { throwNotSupported(); return null; }
  public Array getArray(int columnIndex) throws SQLException { throwNotSupported(); return null; }
  public Blob getBlob(String columnLabel) throws SQLException { throwNotSupported(); return null; }
  public Blob getBlob(int columnIndex) throws SQLException { throwNotSupported(); return null; }
  public Clob getClob(String columnLabel) throws SQLException { throwNotSupported(); return null; }
  public Clob getClob(int columnIndex) throws SQLException { throwNotSupported(); return null; }
  /**
   * Only the Calendar-taking getDate forms are here, so date reads go through the subclass's plain
   * getDate and no caller-chosen Calendar is ever applied by this base.
   */
  public Date getDate(String columnLabel, java.util.Calendar cal) throws SQLException { throwNotSupported(); return null; }
  public Date getDate(int columnIndex, java.util.Calendar cal) throws SQLException { throwNotSupported(); return null; }
  public Ref getRef(String columnLabel) throws SQLException { throwNotSupported(); return null; }
  public Ref getRef(int columnIndex) throws SQLException { throwNotSupported(); return null; }
  /**
   * getWarnings and clearWarnings are stubbed like the rest, so even a routine warning check after
   * reading goes down the not-supported path instead of returning null.
   */
  public SQLWarning getWarnings() throws SQLException { throwNotSupported(); return null; }
  public Statement getStatement() throws SQLException { throwNotSupported(); return null; }
  /**
   * Unlike getDate and getTimestamp, getTime is stubbed in all four forms, with and without a
   * Calendar, so TIME values have no typed getter in this base.
   */
  public Time getTime(String columnLabel) throws SQLException { throwNotSupported(); return null; }
  public Time getTime(String columnLabel, java.util.Calendar cal) throws SQLException { throwNotSupported(); return null; }
  public Time getTime(int columnIndex) throws SQLException { throwNotSupported(); return null; }
  public Time getTime(int columnIndex, java.util.Calendar cal) throws SQLException { throwNotSupported(); return null; }
  public Timestamp getTimestamp(String columnLabel, java.util.Calendar cal) throws SQLException { throwNotSupported(); return null; }
  public Timestamp getTimestamp(int columnIndex, java.util.Calendar cal) throws SQLException { throwNotSupported(); return null; }
  public void afterLast() throws SQLException { throwNotSupported(); }
  public void beforeFirst() throws SQLException { throwNotSupported(); }
  public void cancelRowUpdates() throws SQLException { throwNotSupported(); }
  public void clearWarnings() throws SQLException { throwNotSupported(); }
  /**
   * The whole row-editing sequence, moveToInsertRow, insertRow, updateRow, deleteRow, refreshRow,
   * cancelRowUpdates and moveToCurrentRow, is stubbed, so no step of an edit can start or finish
   * through this base.
   */
  public void deleteRow() throws SQLException { throwNotSupported(); }
  public void insertRow() throws SQLException { throwNotSupported(); }
  public void moveToCurrentRow() throws SQLException { throwNotSupported(); }
  public void moveToInsertRow() throws SQLException { throwNotSupported(); }
  public void refreshRow() throws SQLException { throwNotSupported(); }
  /**
   * The fetch tuning setters are stubbed for any argument, zero included, and the value passed is
   * never stored, so the matching getters above have nothing to return.
   */
  public void setFetchDirection(int direction) throws SQLException { throwNotSupported(); }
  public void setFetchSize(int rows) throws SQLException { throwNotSupported(); }
  /**
   * From here on every updateXxx setter is stubbed for each column type in label and index form,
   * and the values, lengths and scales passed are never read. Only the int-length stream forms are
   * declared, so the long-length and length-free update forms of the interface are left to the
   * subclass.
   */
  public void updateArray(String columnLabel, Array x) throws SQLException { throwNotSupported(); }
  public void updateArray(int columnIndex, Array x) throws SQLException { throwNotSupported(); }
  public void updateAsciiStream(String columnLabel, java.io.InputStream x, int length) throws SQLException { throwNotSupported(); }
  public void updateAsciiStream(int columnIndex, java.io.InputStream x, int length) throws SQLException { throwNotSupported(); }
  public void updateBigDecimal(String columnLabel, java.math.BigDecimal x) throws SQLException { throwNotSupported(); }
  public void updateBigDecimal(int columnIndex, java.math.BigDecimal x) throws SQLException { throwNotSupported(); }
  public void updateBinaryStream(String columnLabel, java.io.InputStream x, int length) throws SQLException { throwNotSupported(); }
  public void updateBinaryStream(int columnIndex, java.io.InputStream x, int length) throws SQLException { throwNotSupported(); }
  public void updateBlob(String columnLabel, Blob x) throws SQLException { throwNotSupported(); }
  public void updateBlob(int columnIndex, Blob x) throws SQLException { throwNotSupported(); }
  public void updateBoolean(String columnLabel, boolean x) throws SQLException { throwNotSupported(); }
  public void updateBoolean(int columnIndex, boolean x) throws SQLException { throwNotSupported(); }
  public void updateByte(String columnLabel, byte x) throws SQLException { throwNotSupported(); }
  public void updateByte(int columnIndex, byte x) throws SQLException { throwNotSupported(); }
  public void updateBytes(String columnLabel, byte[] x) throws SQLException { throwNotSupported(); }
  public void updateBytes(int columnIndex, byte[] x) throws SQLException { throwNotSupported(); }
  public void updateCharacterStream(String columnLabel, java.io.Reader reader, int length) throws SQLException { throwNotSupported(); }
  public void updateCharacterStream(int columnIndex, java.io.Reader x, int length) throws SQLException { throwNotSupported(); }
  public void updateClob(String columnLabel, Clob x) throws SQLException { throwNotSupported(); }
  public void updateClob(int columnIndex, Clob x) throws SQLException { throwNotSupported(); }
  public void updateDate(String columnLabel, Date x) throws SQLException { throwNotSupported(); }
  public void updateDate(int columnIndex, Date x) throws SQLException { throwNotSupported(); }
  public void updateDouble(String columnLabel, double x) throws SQLException { throwNotSupported(); }
  public void updateDouble(int columnIndex, double x) throws SQLException { throwNotSupported(); }
  public void updateFloat(String columnLabel, float x) throws SQLException { throwNotSupported(); }
  public void updateFloat(int columnIndex, float x) throws SQLException { throwNotSupported(); }
  public void updateInt(String columnLabel, int x) throws SQLException { throwNotSupported(); }
  public void updateInt(int columnIndex, int x) throws SQLException { throwNotSupported(); }
  public void updateLong(String columnLabel, long x) throws SQLException { throwNotSupported(); }
  public void updateLong(int columnIndex, long x) throws SQLException { throwNotSupported(); }
  public void updateNull(String columnLabel) throws SQLException { throwNotSupported(); }
  public void updateNull(int columnIndex) throws SQLException { throwNotSupported(); }
  public void updateObject(String columnLabel, Object x) throws SQLException { throwNotSupported(); }
  public void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException { throwNotSupported(); }
  public void updateObject(int columnIndex, Object x) throws SQLException { throwNotSupported(); }
  public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException { throwNotSupported(); }
  public void updateRef(String columnLabel, Ref x) throws SQLException { throwNotSupported(); }
  public void updateRef(int columnIndex, Ref x) throws SQLException { throwNotSupported(); }
  public void updateRow() throws SQLException { throwNotSupported(); }
  public void updateShort(String columnLabel, short x) throws SQLException { throwNotSupported(); }
  public void updateShort(int columnIndex, short x) throws SQLException { throwNotSupported(); }
  public void updateString(String columnLabel, String x) throws SQLException { throwNotSupported(); }
  public void updateString(int columnIndex, String x) throws SQLException { throwNotSupported(); }
  public void updateTime(String columnLabel, Time x) throws SQLException { throwNotSupported(); }
  public void updateTime(int columnIndex, Time x) throws SQLException { throwNotSupported(); }
  public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException { throwNotSupported(); }
  public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException { throwNotSupported(); }
}
