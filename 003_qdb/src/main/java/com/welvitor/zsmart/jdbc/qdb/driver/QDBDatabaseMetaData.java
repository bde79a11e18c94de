/*
 * Answers DatabaseMetaData for a QDB connection from constants: product QDB, driver version 1.1,
 * JDBC 4.0 and transaction support. Every other method first calls throwNotSupported, which passes
 * the class label to QDBExceptionHandler.publishDoNotSupportedException, and then returns a fixed
 * fallback of false, 0 or null. unwrap and isWrapperFor apply the usual JDBC Wrapper rules to this
 * object alone, with no delegate behind it. The class holds no fields, so every instance gives the
 * same answers.
 */
package com.welvitor.zsmart.jdbc.qdb.driver;

import com.welvitor.zsmart.jdbc.qdb.service.QDBExceptionHandler;

import java.sql.*;

/**
 * Database metadata of a QDB connection: only the product and driver identity are known; every
 * catalogue query and capability question reports "not supported" like the rest of the driver.
 */
public class QDBDatabaseMetaData implements DatabaseMetaData {

  /**
   * Declared void, so each caller needs its own return statement after the call; what
   * publishDoNotSupportedException does decides what the caller actually sees.
   */
  private static void throwNotSupported() throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QDBDatabaseMetaData ");
  }

  /**
   * These identity values are constants, so they succeed without any server contact and never take
   * the not-supported path.
   */
  public String getDatabaseProductName() throws SQLException { return "QDB"; }
  public String getDriverName() throws SQLException { return "QDB JDBC Driver"; }
  /**
   * Kept in step with the numeric pair below: major 1 and minor 1 read as "1.1".
   */
  public String getDriverVersion() throws SQLException { return "1.1"; }
  /**
   * Has no throws clause, because the interface declares none for these two methods.
   */
  public int getDriverMajorVersion() { return 1; }
  public int getDriverMinorVersion() { return 1; }
  /**
   * Reports JDBC 4.0, the version that introduced the Wrapper methods that unwrap and isWrapperFor
   * implement.
   */
  public int getJDBCMajorVersion() throws SQLException { return 4; }
  public int getJDBCMinorVersion() throws SQLException { return 0; }
  /**
   * The only capability answered with true. Every other supports method, including
   * supportsTransactionIsolationLevel, goes through the not-supported path.
   */
  public boolean supportsTransactions() throws SQLException { return true; }
  /**
   * Succeeds only when this object is an instance of iface, such as DatabaseMetaData, Wrapper,
   * Object or this class, and then returns this same object.
   */
  public <T> T unwrap(Class<T> iface) throws SQLException {
    try {
      // A null iface throws NullPointerException at this line, and the catch below does not turn
      // it into SQLException.
      return iface.cast(this);
    } catch (ClassCastException e) {
      // The ClassCastException becomes a SQLException with the cause kept, which is the exception
      // type the Wrapper contract uses for an interface that cannot be unwrapped.
      throw new SQLException("Unable to unwrap to " + iface.toString(), e);
    }
  }
  /**
   * Agrees with unwrap: it is true only for the types unwrap can cast to, so a caller can test
   * before unwrapping.
   */
  public boolean isWrapperFor(Class<?> iface) throws SQLException { return iface.isInstance(this); }

  /**
   * From here on each method calls the helper first; the false, 0 or null that follows is reached
   * only if the helper returns normally.
   */
  public boolean allProceduresAreCallable() throws SQLException { throwNotSupported(); return false; }
  public boolean allTablesAreSelectable() throws SQLException { throwNotSupported(); return false; }
  public boolean autoCommitFailureClosesAllResultSets() throws SQLException { throwNotSupported(); return false; }
  /**
   * The questions about DDL inside transactions go through the helper, even though
   * supportsTransactions answers true.
   */
  public boolean dataDefinitionCausesTransactionCommit() throws SQLException { throwNotSupported(); return false; }
  public boolean dataDefinitionIgnoredInTransactions() throws SQLException { throwNotSupported(); return false; }
  /**
   * The answer is the same for every result-set type passed in.
   */
  public boolean deletesAreDetected(int type) throws SQLException { throwNotSupported(); return false; }
  public boolean doesMaxRowSizeIncludeBlobs() throws SQLException { throwNotSupported(); return false; }
  /**
   * Added in JDBC 4.1, later than the 4.0 reported above, but it takes the same path as the rest.
   */
  public boolean generatedKeyAlwaysReturned() throws SQLException { throwNotSupported(); return false; }
  /**
   * The catalogue queries fall back to a null ResultSet, not an empty one, so nothing after the
   * helper provides rows.
   */
  public ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern) throws SQLException { throwNotSupported(); return null; }
  public ResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope, boolean nullable) throws SQLException { throwNotSupported(); return null; }
  public String getCatalogSeparator() throws SQLException { throwNotSupported(); return null; }
  public String getCatalogTerm() throws SQLException { throwNotSupported(); return null; }
  /**
   * No catalogue list is produced, so a tool browsing catalogues gets the not-supported outcome
   * before any row.
   */
  public ResultSet getCatalogs() throws SQLException { throwNotSupported(); return null; }
  public ResultSet getClientInfoProperties() throws SQLException { throwNotSupported(); return null; }
  public ResultSet getColumnPrivileges(String catalog, String schema, String table, String columnNamePattern) throws SQLException { throwNotSupported(); return null; }
  /**
   * The helper runs before any pattern is read, so null, empty and wildcard patterns all reach the
   * same outcome.
   */
  public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException { throwNotSupported(); return null; }
  /**
   * Returns no connection; this object keeps no reference to the connection it belongs to.
   */
  public Connection getConnection() throws SQLException { throwNotSupported(); return null; }
  public ResultSet getCrossReference(String parentCatalog, String parentSchema, String parentTable, String foreignCatalog, String foreignSchema, String foreignTable) throws SQLException { throwNotSupported(); return null; }
  /**
   * Unlike the driver version, the server version is not known here; 0 is the fallback for both
   * parts.
   */
  public int getDatabaseMajorVersion() throws SQLException { throwNotSupported(); return 0; }
  public int getDatabaseMinorVersion() throws SQLException { throwNotSupported(); return 0; }
  /**
   * Only the product name is answered; its version string goes through the helper.
   */
  public String getDatabaseProductVersion() throws SQLException { throwNotSupported(); return null; }
  /**
   * The fallback 0 equals Connection.TRANSACTION_NONE, so if it were reached it would read as no
   * isolation, next to supportsTransactions answering true.
   */
  public int getDefaultTransactionIsolation() throws SQLException { throwNotSupported(); return 0; }
  public ResultSet getExportedKeys(String catalog, String schema, String table) throws SQLException { throwNotSupported(); return null; }
  public String getExtraNameCharacters() throws SQLException { throwNotSupported(); return null; }
  public ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern) throws SQLException { throwNotSupported(); return null; }
  public ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern) throws SQLException { throwNotSupported(); return null; }
  public String getIdentifierQuoteString() throws SQLException { throwNotSupported(); return null; }
  public ResultSet getImportedKeys(String catalog, String schema, String table) throws SQLException { throwNotSupported(); return null; }
  public ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate) throws SQLException { throwNotSupported(); return null; }
  /**
   * JDBC reads 0 from the getMax methods as no limit or unknown, so the fallback would not be
   * taken as a real cap.
   */
  public int getMaxBinaryLiteralLength() throws SQLException { throwNotSupported(); return 0; }
  public int getMaxCatalogNameLength() throws SQLException { throwNotSupported(); return 0; }
  public int getMaxCharLiteralLength() throws SQLException { throwNotSupported(); return 0; }
  public int getMaxColumnNameLength() throws SQLException { throwNotSupported(); return 0; }
  public int getMaxColumnsInGroupBy() throws SQLException { throwNotSupported(); return 0; }
  public int getMaxColumnsInIndex() throws SQLException { throwNotSupported(); return 0; }
  public int getMaxColumnsInOrderBy() throws SQLException { throwNotSupported(); return 0; }
  public int getMaxColumnsInSelect() throws SQLException { throwNotSupported(); return 0; }
  public int getMaxColumnsInTable() throws SQLException { throwNotSupported(); return 0; }
  /**
   * Under that convention, a 0 reached here would read as an unlimited number of connections.
   */
  public int getMaxConnections() throws SQLException { throwNotSupported(); return 0; }
  public int getMaxCursorNameLength() throws SQLException { throwNotSupported(); return 0; }
  public int getMaxIndexLength() throws SQLException { throwNotSupported(); return 0; }
  public int getMaxProcedureNameLength() throws SQLException { throwNotSupported(); return 0; }
  public int getMaxRowSize() throws SQLException { throwNotSupported(); return 0; }
  public int getMaxSchemaNameLength() throws SQLException { throwNotSupported(); return 0; }
  public int getMaxStatementLength() throws SQLException { throwNotSupported(); return 0; }
  public int getMaxStatements() throws SQLException { throwNotSupported(); return 0; }
  public int getMaxTableNameLength() throws SQLException { throwNotSupported(); return 0; }
  public int getMaxTablesInSelect() throws SQLException { throwNotSupported(); return 0; }
  public int getMaxUserNameLength() throws SQLException { throwNotSupported(); return 0; }
  /**
   * The function-list methods fall back to null, not to an empty comma-separated list.
   */
  public String getNumericFunctions() throws SQLException { throwNotSupported(); return null; }
  /**
   * Primary, imported, exported and cross-reference key queries all take this path, so no key
   * information comes from this metadata.
   */
  public ResultSet getPrimaryKeys(String catalog, String schema, String table) throws SQLException { throwNotSupported(); return null; }
  public ResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws SQLException { throwNotSupported(); return null; }
  public String getProcedureTerm() throws SQLException { throwNotSupported(); return null; }
  public ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws SQLException { throwNotSupported(); return null; }
  /**
   * Also a JDBC 4.1 addition, answered the same way as generatedKeyAlwaysReturned.
   */
  public ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException { throwNotSupported(); return null; }
  /**
   * 0 matches neither ResultSet.HOLD_CURSORS_OVER_COMMIT (1) nor CLOSE_CURSORS_AT_COMMIT (2).
   */
  public int getResultSetHoldability() throws SQLException { throwNotSupported(); return 0; }
  /**
   * Falls back to null, not to any RowIdLifetime constant.
   */
  public RowIdLifetime getRowIdLifetime() throws SQLException { throwNotSupported(); return null; }
  public String getSQLKeywords() throws SQLException { throwNotSupported(); return null; }
  /**
   * 0 matches neither sqlStateXOpen (1) nor sqlStateSQL (2).
   */
  public int getSQLStateType() throws SQLException { throwNotSupported(); return 0; }
  public String getSchemaTerm() throws SQLException { throwNotSupported(); return null; }
  /**
   * Both overloads take the same path; the filtered one answers the same for any catalog and
   * pattern.
   */
  public ResultSet getSchemas() throws SQLException { throwNotSupported(); return null; }
  public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException { throwNotSupported(); return null; }
  public String getSearchStringEscape() throws SQLException { throwNotSupported(); return null; }
  public String getStringFunctions() throws SQLException { throwNotSupported(); return null; }
  public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern) throws SQLException { throwNotSupported(); return null; }
  public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern) throws SQLException { throwNotSupported(); return null; }
  public String getSystemFunctions() throws SQLException { throwNotSupported(); return null; }
  public ResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern) throws SQLException { throwNotSupported(); return null; }
  public ResultSet getTableTypes() throws SQLException { throwNotSupported(); return null; }
  /**
   * The types array is not read, so null, empty and filled arrays all give the same outcome.
   */
  public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types) throws SQLException { throwNotSupported(); return null; }
  public String getTimeDateFunctions() throws SQLException { throwNotSupported(); return null; }
  public ResultSet getTypeInfo() throws SQLException { throwNotSupported(); return null; }
  /**
   * The int[] type filter is not read either, just like the String[] filter of getTables.
   */
  public ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types) throws SQLException { throwNotSupported(); return null; }
  /**
   * This object keeps no URL, so none is reported.
   */
  public String getURL() throws SQLException { throwNotSupported(); return null; }
  /**
   * Likewise, no user name is stored in this object.
   */
  public String getUserName() throws SQLException { throwNotSupported(); return null; }
  public ResultSet getVersionColumns(String catalog, String schema, String table) throws SQLException { throwNotSupported(); return null; }
  public boolean insertsAreDetected(int type) throws SQLException { throwNotSupported(); return false; }
  public boolean isCatalogAtStart() throws SQLException { throwNotSupported(); return false; }
  /**
   * The fallback false would read as writable, but it is only the value returned after the helper.
   */
  public boolean isReadOnly() throws SQLException { throwNotSupported(); return false; }
  public boolean locatorsUpdateCopy() throws SQLException { throwNotSupported(); return false; }
  public boolean nullPlusNonNullIsNull() throws SQLException { throwNotSupported(); return false; }
  /**
   * All four null-ordering methods fall back to false, so no ordering is claimed if the helper
   * returns.
   */
  public boolean nullsAreSortedAtEnd() throws SQLException { throwNotSupported(); return false; }
  public boolean nullsAreSortedAtStart() throws SQLException { throwNotSupported(); return false; }
  public boolean nullsAreSortedHigh() throws SQLException { throwNotSupported(); return false; }
  public boolean nullsAreSortedLow() throws SQLException { throwNotSupported(); return false; }
  /**
   * The six visibility methods give the same answer for every type value, like the detection
   * methods above.
   */
  public boolean othersDeletesAreVisible(int type) throws SQLException { throwNotSupported(); return false; }
  public boolean othersInsertsAreVisible(int type) throws SQLException { throwNotSupported(); return false; }
  public boolean othersUpdatesAreVisible(int type) throws SQLException { throwNotSupported(); return false; }
  public boolean ownDeletesAreVisible(int type) throws SQLException { throwNotSupported(); return false; }
  public boolean ownInsertsAreVisible(int type) throws SQLException { throwNotSupported(); return false; }
  public boolean ownUpdatesAreVisible(int type) throws SQLException { throwNotSupported(); return false; }
  /**
   * A caller that carries on after the helper sees none of the six identifier-case styles claimed,
   * quoted or unquoted.
   */
  public boolean storesLowerCaseIdentifiers() throws SQLException { throwNotSupported(); return false; }
  public boolean storesLowerCaseQuotedIdentifiers() throws SQLException { throwNotSupported(); return false; }
  public boolean storesMixedCaseIdentifiers() throws SQLException { throwNotSupported(); return false; }
  public boolean storesMixedCaseQuotedIdentifiers() throws SQLException { throwNotSupported(); return false; }
  public boolean storesUpperCaseIdentifiers() throws SQLException { throwNotSupported(); return false; }
  public boolean storesUpperCaseQuotedIdentifiers() throws SQLException { throwNotSupported(); return false; }
  /**
   * All the ANSI-92 levels go through the helper, so no SQL conformance level is claimed.
   */
  public boolean supportsANSI92EntryLevelSQL() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsANSI92FullSQL() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsANSI92IntermediateSQL() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsAlterTableWithAddColumn() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsAlterTableWithDropColumn() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsBatchUpdates() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsCatalogsInDataManipulation() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsCatalogsInIndexDefinitions() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsCatalogsInProcedureCalls() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsCatalogsInTableDefinitions() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsColumnAliasing() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsConvert() throws SQLException { throwNotSupported(); return false; }
  /**
   * The answer is the same for any pair of type codes, just as in the no-argument form above.
   */
  public boolean supportsConvert(int fromType, int toType) throws SQLException { throwNotSupported(); return false; }
  /**
   * The grammar levels, minimum included, take the same path as the extended one.
   */
  public boolean supportsCoreSQLGrammar() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsCorrelatedSubqueries() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsDataManipulationTransactionsOnly() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsDifferentTableCorrelationNames() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsExpressionsInOrderBy() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsExtendedSQLGrammar() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsFullOuterJoins() throws SQLException { throwNotSupported(); return false; }
  /**
   * Neither this method nor generatedKeyAlwaysReturned claims support for generated keys.
   */
  public boolean supportsGetGeneratedKeys() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsGroupBy() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsGroupByBeyondSelect() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsGroupByUnrelated() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsIntegrityEnhancementFacility() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsLikeEscapeClause() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsLimitedOuterJoins() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsMinimumSQLGrammar() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsMixedCaseIdentifiers() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException { throwNotSupported(); return false; }
  /**
   * The questions about several results share this path; the fallback false would mean one result
   * per execution.
   */
  public boolean supportsMultipleOpenResults() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsMultipleResultSets() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsMultipleTransactions() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsNamedParameters() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsNonNullableColumns() throws SQLException { throwNotSupported(); return false; }
  /**
   * Whether cursors and statements stay open across commit or rollback is not claimed either way.
   */
  public boolean supportsOpenCursorsAcrossCommit() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsOpenCursorsAcrossRollback() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsOpenStatementsAcrossCommit() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsOpenStatementsAcrossRollback() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsOrderByUnrelated() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsOuterJoins() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsPositionedDelete() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsPositionedUpdate() throws SQLException { throwNotSupported(); return false; }
  /**
   * Every combination of type and concurrency gets the same answer.
   */
  public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException { throwNotSupported(); return false; }
  public boolean supportsResultSetHoldability(int holdability) throws SQLException { throwNotSupported(); return false; }
  public boolean supportsResultSetType(int type) throws SQLException { throwNotSupported(); return false; }
  /**
   * Savepoints are not claimed, even though supportsTransactions answers true.
   */
  public boolean supportsSavepoints() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsSchemasInDataManipulation() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsSchemasInIndexDefinitions() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsSchemasInProcedureCalls() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsSchemasInTableDefinitions() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsSelectForUpdate() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsStatementPooling() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsStoredProcedures() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsSubqueriesInComparisons() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsSubqueriesInExists() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsSubqueriesInIns() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsSubqueriesInQuantifieds() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsTableCorrelationNames() throws SQLException { throwNotSupported(); return false; }
  /**
   * Every isolation level, including TRANSACTION_NONE (0), takes the not-supported path.
   */
  public boolean supportsTransactionIsolationLevel(int level) throws SQLException { throwNotSupported(); return false; }
  public boolean supportsUnion() throws SQLException { throwNotSupported(); return false; }
  public boolean supportsUnionAll() throws SQLException { throwNotSupported(); return false; }
  public boolean updatesAreDetected(int type) throws SQLException { throwNotSupported(); return false; }
  /**
   * The two local-file questions end the list the same way as all the rest.
   */
  public boolean usesLocalFilePerTable() throws SQLException { throwNotSupported(); return false; }
  public boolean usesLocalFiles() throws SQLException { throwNotSupported(); return false; }
}
