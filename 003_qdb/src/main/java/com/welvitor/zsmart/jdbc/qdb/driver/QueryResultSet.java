/*
 * Keeps query rows in memory and serves them through the JDBC ResultSet interface, loading further
 * batches when needed. Rows are added with appendRow, and the first row also sets up the metadata.
 * next walks the current list with an iterator; when the list runs out while the more-rows flag is
 * set and a fetcher exists, it asks the RowsFetcher for the next batch and takes over that batch's
 * list, flag and fetcher. Every typed getter reads the column's string through getStringInternal,
 * which records the item it used so wasNull can inspect it, then parses it and returns zero, false
 * or null for a null value. The rowid, NClob, SQLXML, national-string, stream and typed getObject
 * methods, and every update method here, call publishDoNotSupportedException.
 */
package com.welvitor.zsmart.jdbc.qdb.driver;

import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPQueryRow;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPQueryRowItem;
import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.service.QDBExceptionHandler;
import com.welvitor.zsmart.jdbc.qdb.util.DateUtil;

import java.io.InputStream;
import java.io.Reader;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class QueryResultSet extends QueryResultSetBase {
  /**
   * Rows of the current batch in arrival order, held as AVPQueryRow and cast on read; next
   * replaces the whole list when it loads a new batch.
   */
  private List list = new LinkedList();
  /**
   * Created lazily by the first next call over the current list; set back to null after a batch
   * swap so next builds a fresh one over the new list.
   */
  private Iterator iterator;
  /**
   * Row selected by the most recent successful next; every getter reads from it.
   */
  private AVPQueryRow currentRow;
  /**
   * Item touched by the most recent column lookup, including a failed one, so wasNull reflects the
   * last getter call rather than the whole row.
   */
  private AVPQueryRowItem currentRowItem;
  /**
   * Whether more rows exist beyond the current list; next checks it only once the list is
   * exhausted.
   */
  private boolean hasNextRecords;
  /**
   * Supplies the next batch; when null, next stops at the end of the current list even if the flag
   * is set.
   */
  private RowsFetcher fetcher;
  /**
   * Built with a reference to this result set; appendRow gives it the first row as the column
   * description.
   */
  private QueryResultSetMetaData metaData = new QueryResultSetMetaData(this);

  /**
   * Counts only the rows of the batch currently held, not all rows of the query.
   */
  public int size() {
    return list.size();
  }

  public void setHasNext(boolean hasNext) {
    this.hasNextRecords = hasNext;
  }

  public void setRowsFetcher(RowsFetcher fetcher) {
    this.fetcher = fetcher;
  }

  /**
   * Advances to the next row, loading another batch if the current one is exhausted and more are
   * signalled. Example: a first batch of 100 rows with the flag set serves calls 1 to 100 from the
   * list, and call 101 fetches batch two, then recurses to return its first row.
   */
  public boolean next() throws SQLException {
    if (null == iterator) {
      iterator = list.iterator();
    }

    // After a swap the recursive call reaches this point with a new iterator; if the new batch is
    // empty but still flagged, it fetches again.
    boolean hasNext = iterator.hasNext();
    if (hasNext) {
      currentRow = (AVPQueryRow) iterator.next();
      return hasNext;
    } else if (this.hasNextRecords && null != fetcher) {
      // Current batch is exhausted; load the next batch and continue from it
      try {
        // The fetched result set is used only as a carrier: its list, flag and fetcher are copied
        // into this instance, so callers keep the same object and metadata.
        QueryResultSet newQrs = fetcher.fetchNextRows();
        this.setHasNext(newQrs.hasNextRecords);
        this.setRowsFetcher(newQrs.fetcher);
        this.list = newQrs.list;
        // Nulling the iterator makes the recursive next create one over the new list instead of
        // reusing the exhausted iterator.
        this.iterator = null;
        return this.next();
      } catch (QDBException e) {
        // Turns the QDBException into the driver's SQLException reporting; the false below is
        // returned only if the handler returns normally.
        QDBExceptionHandler.publishSQLException(e);
        return false;
      }
    } else {
      return false;
    }
  }

  public void close() throws SQLException { }

  /**
   * Only the first row added to an empty list becomes the metadata row; later rows are stored
   * without changing the column description.
   */
  public void appendRow(AVPQueryRow row) {
    if (list.size() == 0) {
      metaData.setMetaDataRow(row);
    }

    list.add(row);
  }

  public String getString(int columnIndex) throws SQLException {
    return getStringInternal(columnIndex);
  }

  public String getString(String columnName) throws SQLException {
    return getStringInternal(columnName);
  }

  /**
   * Boolean.parseBoolean returns true only for "true" in any letter case, so values such as "1" or
   * "Y" read as false.
   */
  public boolean getBoolean(int columnIndex) throws SQLException {
    String value = getStringInternal(columnIndex);
    if (null == value) {
      return false;
    } else {
      return Boolean.parseBoolean(value);
    }
  }

  public boolean getBoolean(String columnName) throws SQLException {
    String value = getStringInternal(columnName);
    if (null == value) {
      return false;
    } else {
      return Boolean.parseBoolean(value);
    }
  }

  /**
   * The stored string is parsed with the pattern yyyyMMddHHmmss, a 14-digit date and time; a null
   * value gives null rather than an error.
   */
  public Date getDate(int columnIndex) throws SQLException {
    String value = getStringInternal(columnIndex);
    if (null == value) {
      return null;
    } else {
      return DateUtil.string2SQLDate(value, "yyyyMMddHHmmss");
    }
  }

  public Date getDate(String columnName) throws SQLException {
    String value = getStringInternal(columnName);
    if (null == value) {
      return null;
    } else {
      return DateUtil.string2SQLDate(value, "yyyyMMddHHmmss");
    }
  }

  /**
   * A null value gives 0, so wasNull is needed to tell it apart from a stored zero; a non-numeric
   * string makes Double.parseDouble throw NumberFormatException, which is not wrapped in
   * SQLException.
   */
  public double getDouble(int columnIndex) throws SQLException {
    String value = getStringInternal(columnIndex);
    if (null == value) {
      return 0;
    } else {
      return Double.parseDouble(value);
    }
  }

  public double getDouble(String columnName) throws SQLException {
    String value = getStringInternal(columnName);
    if (null == value) {
      return 0;
    } else {
      return Double.parseDouble(value);
    }
  }

  public float getFloat(int columnIndex) throws SQLException {
    String value = getStringInternal(columnIndex);
    if (null == value) {
      return 0;
    } else {
      return Float.parseFloat(value);
    }
  }

  public float getFloat(String columnName) throws SQLException {
    String value = getStringInternal(columnName);
    if (null == value) {
      return 0;
    } else {
      return Float.parseFloat(value);
    }
  }

  /**
   * Short.parseShort throws NumberFormatException for text outside -32768 to 32767, for example
   * "40000", and for decimals such as "1.5".
   */
  public short getShort(int columnIndex) throws SQLException {
    String value = getStringInternal(columnIndex);
    if (null == value) {
      return 0;
    } else {
      return Short.parseShort(value);
    }
  }

  public short getShort(String columnName) throws SQLException {
    String value = getStringInternal(columnName);
    if (null == value) {
      return 0;
    } else {
      return Short.parseShort(value);
    }
  }

  /**
   * Integer.parseInt accepts only whole numbers within int range; "12.0" or "3000000000" throws
   * NumberFormatException.
   */
  public int getInt(int columnIndex) throws SQLException {
    String value = getStringInternal(columnIndex);
    if (null == value) {
      return 0;
    } else {
      return Integer.parseInt(value);
    }
  }

  public int getInt(String columnName) throws SQLException {
    String value = getStringInternal(columnName);
    if (null == value) {
      return 0;
    } else {
      return Integer.parseInt(value);
    }
  }

  public long getLong(int columnIndex) throws SQLException {
    String value = getStringInternal(columnIndex);
    if (null == value) {
      return 0;
    } else {
      return Long.parseLong(value);
    }
  }

  public long getLong(String columnName) throws SQLException {
    String value = getStringInternal(columnName);
    if (null == value) {
      return 0;
    } else {
      return Long.parseLong(value);
    }
  }

  /**
   * Reuses getDate, so the value goes through the same yyyyMMddHHmmss parsing and the Timestamp
   * carries the milliseconds that Date holds.
   */
  public Timestamp getTimestamp(int columnIndex) throws SQLException {
    Date value = getDate(columnIndex);
    if (null == value) {
      return null;
    } else {
      return new Timestamp(value.getTime());
    }
  }

  public Timestamp getTimestamp(String columnName) throws SQLException {
    Date value = getDate(columnName);
    if (null == value) {
      return null;
    } else {
      return new Timestamp(value.getTime());
    }
  }

  /**
   * Returns the raw column string or null; no conversion to a numeric or date type takes place.
   */
  public Object getObject(int columnIndex) throws SQLException {
    String value = getStringInternal(columnIndex);
    if (null == value) {
      return null;
    } else {
      return value;
    }
  }

  public Object getObject(String columnName) throws SQLException {
    String value = getStringInternal(columnName);
    if (null == value) {
      return null;
    } else {
      return value;
    }
  }

  public RowId getRowId(int columnIndex) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return null;
  }

  public RowId getRowId(String columnLabel) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return null;
  }

  public void updateRowId(int columnIndex, RowId x) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateRowId(String columnLabel, RowId x) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  /**
   * The value 1 equals ResultSet.HOLD_CURSORS_OVER_COMMIT.
   */
  public int getHoldability() throws SQLException {
    return 1;
  }

  public boolean isClosed() throws SQLException {
    return false;
  }

  public void updateNString(int columnIndex, String nString) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateNString(String columnLabel, String nString) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateNClob(int columnIndex, NClob nClob) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateNClob(String columnLabel, NClob nClob) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public NClob getNClob(int columnIndex) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return null;
  }

  public NClob getNClob(String columnLabel) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return null;
  }

  public SQLXML getSQLXML(int columnIndex) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return null;
  }

  public SQLXML getSQLXML(String columnLabel) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return null;
  }

  public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateSQLXML(String columnLabel, SQLXML xmlObject) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public String getNString(int columnIndex) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return null;
  }

  public String getNString(String columnLabel) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return null;
  }

  public Reader getNCharacterStream(int columnIndex) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return null;
  }

  public Reader getNCharacterStream(String columnLabel) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return null;
  }

  public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateNCharacterStream(String columnLabel, Reader reader, long length)
      throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateAsciiStream(String columnLabel, InputStream x, long length)
      throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateBinaryStream(String columnLabel, InputStream x, long length)
      throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateCharacterStream(String columnLabel, Reader reader, long length)
      throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateBlob(int columnIndex, InputStream inputStream, long length)
      throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateBlob(String columnLabel, InputStream inputStream, long length)
      throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateClob(int columnIndex, Reader reader, long length) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateClob(String columnLabel, Reader reader, long length) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateCharacterStream(int columnIndex, Reader x) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateClob(int columnIndex, Reader reader) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateClob(String columnLabel, Reader reader) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateNClob(int columnIndex, Reader reader) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public void updateNClob(String columnLabel, Reader reader) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return;
  }

  public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return null;
  }

  public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QueryResultSet ");
    return null;
  }

  /**
   * Returns the single shared metadata instance, which stays tied to the first row appended.
   */
  @Override
  public ResultSetMetaData getMetaData() throws SQLException {
    return this.metaData;
  }

  /**
   * Looks up the item for a 1-based JDBC column index in the current row and returns its string
   * value, which may be null.
   */
  private String getStringInternal(int columnIndex) throws SQLException {
    String value = null;
    // JDBC column indexes are 1-based, row items are 0-based
    columnIndex = columnIndex - 1;

    // currentRowItem is assigned even when the lookup fails, so a later wasNull call sees no item
    // and returns true.
    currentRowItem = currentRow.getRowItem(columnIndex);
    if (null != currentRowItem) {
      value = currentRowItem.getColumnValue();
      return value;
    }

    // The message shows the already-decremented index, so getInt(3) on a missing column reports
    // "[2]".
    throw new SQLException(
        MessageFormat
            .format("The column of index [{0}] is null", new String[] {String.valueOf(columnIndex)}));
  }

  /**
   * Same lookup as the index form but by column name, matched by the row's own getRowItem rules.
   */
  private String getStringInternal(String columnName) throws SQLException {
    String value = null;
    currentRowItem = currentRow.getRowItem(columnName);
    if (null != currentRowItem) {
      value = currentRowItem.getColumnValue();
      return value;
    }

    throw new SQLException(
        MessageFormat.format("The column of name [{0}] is null", new String[] {columnName}));

  }

  /**
   * Reports whether the last column read held null; it also returns true if no column has been
   * read yet, because currentRowItem is then null.
   */
  public boolean wasNull() throws SQLException {
    String value = null;
    if (null != currentRowItem) {
      value = currentRowItem.getColumnValue();
    }

    return null == value;
  }

  /**
   * Only this object can be unwrapped; any interface it does not implement fails the cast and
   * becomes an SQLException.
   */
  public <T> T unwrap(Class<T> iface) throws SQLException {
    try {
      return iface.cast(this);
    } catch (ClassCastException e) {
      throw new SQLException("Unable to unwrap to " + iface.toString(), e);
    }
  }

  public boolean isWrapperFor(Class<?> iface) throws SQLException {
    return iface.isInstance(this);
  }
}
