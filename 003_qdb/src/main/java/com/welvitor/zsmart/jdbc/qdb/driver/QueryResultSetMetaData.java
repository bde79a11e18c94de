/*
 * Answers column questions from one AVPQueryRow installed through setMetaDataRow. Until a row is
 * set, or after null is set, the column count is 0 and every index-checked call fails. Names come
 * from the row's items by position, while the type, class and nullability answers depend on the
 * row only through the index check.
 */
package com.welvitor.zsmart.jdbc.qdb.driver;

import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPQueryRow;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Column metadata of a QueryResultSet, read off its first row: the server sends only column names
 * and text values, so every column is reported as a nullable VARCHAR read as a String. A result
 * without rows has no columns.
 */
public class QueryResultSetMetaData implements ResultSetMetaData {

  private final QueryResultSet resultSet;
  private AVPQueryRow metaDataRow;

  public QueryResultSetMetaData(QueryResultSet resultSet) {
    this.resultSet = resultSet;
  }

  /**
   * Replaces any earlier row, so answers follow whatever row was set last; names can only be asked
   * for after a call here.
   */
  public void setMetaDataRow(AVPQueryRow row) {
    this.metaDataRow = row;
  }

  public int getColumnCount() throws SQLException {
    return metaDataRow == null ? 0 : metaDataRow.size();
  }

  public String getColumnName(int column) throws SQLException {
    // JDBC columns are 1-based: with three items, 1 to 3 pass and column 1 maps to item 0 below,
    // while 0, 4 and any index on an empty result throw.
    if (column < 1 || column > getColumnCount()) {
      throw new SQLException("Invalid column index [" + column + "]");
    }
    return metaDataRow.getRowItem(column - 1).getColumnName();
  }

  public String getColumnLabel(int column) throws SQLException {
    return getColumnName(column);
  }

  public int getColumnType(int column) throws SQLException {
    // Called only for its range check, so an invalid index throws here just as in getColumnName;
    // the name itself is discarded.
    getColumnName(column);
    return Types.VARCHAR;
  }

  public String getColumnTypeName(int column) throws SQLException {
    getColumnName(column);
    return "VARCHAR";
  }

  public String getColumnClassName(int column) throws SQLException {
    getColumnName(column);
    return String.class.getName();
  }

  /**
   * Unlike the typed getters, no range check is made: any index gets columnNullable, the
   * interface's constant for nullable columns.
   */
  public int isNullable(int column) throws SQLException {
    return columnNullable;
  }

  public boolean isAutoIncrement(int column) { return false; }
  public boolean isCaseSensitive(int column) { return true; }
  public boolean isSearchable(int column) { return true; }
  public boolean isCurrency(int column) { return false; }
  public boolean isSigned(int column) { return false; }
  public int getColumnDisplaySize(int column) { return 0; }
  public String getSchemaName(int column) { return ""; }
  public int getPrecision(int column) { return 0; }
  public int getScale(int column) { return 0; }
  public String getTableName(int column) { return ""; }
  public String getCatalogName(int column) { return ""; }
  public boolean isReadOnly(int column) { return true; }
  public boolean isWritable(int column) { return false; }
  public boolean isDefinitelyWritable(int column) { return false; }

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
