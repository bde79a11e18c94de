package com.welvitor.zsmart.jdbc.qdb.driver;

import com.welvitor.zsmart.jdbc.qdb.service.QDBExceptionHandler;

import java.sql.*;

/**
 * Database metadata of a QDB connection: only the product and driver identity are known; every
 * catalogue query and capability question reports "not supported" like the rest of the driver.
 */
public class QDBDatabaseMetaData implements DatabaseMetaData {

  private static void ns() throws SQLException {
    QDBExceptionHandler.publishDoNotSupportedException("QDBDatabaseMetaData ");
  }

  public String getDatabaseProductName() throws SQLException { return "QDB"; }
  public String getDriverName() throws SQLException { return "QDB JDBC Driver"; }
  public String getDriverVersion() throws SQLException { return "1.1"; }
  public int getDriverMajorVersion() { return 1; }
  public int getDriverMinorVersion() { return 1; }
  public int getJDBCMajorVersion() throws SQLException { return 4; }
  public int getJDBCMinorVersion() throws SQLException { return 0; }
  public boolean supportsTransactions() throws SQLException { return true; }
  public <T> T unwrap(Class<T> iface) throws SQLException {
    try {
      return iface.cast(this);
    } catch (ClassCastException e) {
      throw new SQLException("Unable to unwrap to " + iface.toString(), e);
    }
  }
  public boolean isWrapperFor(Class<?> iface) throws SQLException { return iface.isInstance(this); }

  public boolean allProceduresAreCallable() throws SQLException { ns(); return false; }
  public boolean allTablesAreSelectable() throws SQLException { ns(); return false; }
  public boolean autoCommitFailureClosesAllResultSets() throws SQLException { ns(); return false; }
  public boolean dataDefinitionCausesTransactionCommit() throws SQLException { ns(); return false; }
  public boolean dataDefinitionIgnoredInTransactions() throws SQLException { ns(); return false; }
  public boolean deletesAreDetected(int type) throws SQLException { ns(); return false; }
  public boolean doesMaxRowSizeIncludeBlobs() throws SQLException { ns(); return false; }
  public boolean generatedKeyAlwaysReturned() throws SQLException { ns(); return false; }
  public ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern) throws SQLException { ns(); return null; }
  public ResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope, boolean nullable) throws SQLException { ns(); return null; }
  public String getCatalogSeparator() throws SQLException { ns(); return null; }
  public String getCatalogTerm() throws SQLException { ns(); return null; }
  public ResultSet getCatalogs() throws SQLException { ns(); return null; }
  public ResultSet getClientInfoProperties() throws SQLException { ns(); return null; }
  public ResultSet getColumnPrivileges(String catalog, String schema, String table, String columnNamePattern) throws SQLException { ns(); return null; }
  public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException { ns(); return null; }
  public Connection getConnection() throws SQLException { ns(); return null; }
  public ResultSet getCrossReference(String parentCatalog, String parentSchema, String parentTable, String foreignCatalog, String foreignSchema, String foreignTable) throws SQLException { ns(); return null; }
  public int getDatabaseMajorVersion() throws SQLException { ns(); return 0; }
  public int getDatabaseMinorVersion() throws SQLException { ns(); return 0; }
  public String getDatabaseProductVersion() throws SQLException { ns(); return null; }
  public int getDefaultTransactionIsolation() throws SQLException { ns(); return 0; }
  public ResultSet getExportedKeys(String catalog, String schema, String table) throws SQLException { ns(); return null; }
  public String getExtraNameCharacters() throws SQLException { ns(); return null; }
  public ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern) throws SQLException { ns(); return null; }
  public ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern) throws SQLException { ns(); return null; }
  public String getIdentifierQuoteString() throws SQLException { ns(); return null; }
  public ResultSet getImportedKeys(String catalog, String schema, String table) throws SQLException { ns(); return null; }
  public ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate) throws SQLException { ns(); return null; }
  public int getMaxBinaryLiteralLength() throws SQLException { ns(); return 0; }
  public int getMaxCatalogNameLength() throws SQLException { ns(); return 0; }
  public int getMaxCharLiteralLength() throws SQLException { ns(); return 0; }
  public int getMaxColumnNameLength() throws SQLException { ns(); return 0; }
  public int getMaxColumnsInGroupBy() throws SQLException { ns(); return 0; }
  public int getMaxColumnsInIndex() throws SQLException { ns(); return 0; }
  public int getMaxColumnsInOrderBy() throws SQLException { ns(); return 0; }
  public int getMaxColumnsInSelect() throws SQLException { ns(); return 0; }
  public int getMaxColumnsInTable() throws SQLException { ns(); return 0; }
  public int getMaxConnections() throws SQLException { ns(); return 0; }
  public int getMaxCursorNameLength() throws SQLException { ns(); return 0; }
  public int getMaxIndexLength() throws SQLException { ns(); return 0; }
  public int getMaxProcedureNameLength() throws SQLException { ns(); return 0; }
  public int getMaxRowSize() throws SQLException { ns(); return 0; }
  public int getMaxSchemaNameLength() throws SQLException { ns(); return 0; }
  public int getMaxStatementLength() throws SQLException { ns(); return 0; }
  public int getMaxStatements() throws SQLException { ns(); return 0; }
  public int getMaxTableNameLength() throws SQLException { ns(); return 0; }
  public int getMaxTablesInSelect() throws SQLException { ns(); return 0; }
  public int getMaxUserNameLength() throws SQLException { ns(); return 0; }
  public String getNumericFunctions() throws SQLException { ns(); return null; }
  public ResultSet getPrimaryKeys(String catalog, String schema, String table) throws SQLException { ns(); return null; }
  public ResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws SQLException { ns(); return null; }
  public String getProcedureTerm() throws SQLException { ns(); return null; }
  public ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws SQLException { ns(); return null; }
  public ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException { ns(); return null; }
  public int getResultSetHoldability() throws SQLException { ns(); return 0; }
  public RowIdLifetime getRowIdLifetime() throws SQLException { ns(); return null; }
  public String getSQLKeywords() throws SQLException { ns(); return null; }
  public int getSQLStateType() throws SQLException { ns(); return 0; }
  public String getSchemaTerm() throws SQLException { ns(); return null; }
  public ResultSet getSchemas() throws SQLException { ns(); return null; }
  public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException { ns(); return null; }
  public String getSearchStringEscape() throws SQLException { ns(); return null; }
  public String getStringFunctions() throws SQLException { ns(); return null; }
  public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern) throws SQLException { ns(); return null; }
  public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern) throws SQLException { ns(); return null; }
  public String getSystemFunctions() throws SQLException { ns(); return null; }
  public ResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern) throws SQLException { ns(); return null; }
  public ResultSet getTableTypes() throws SQLException { ns(); return null; }
  public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types) throws SQLException { ns(); return null; }
  public String getTimeDateFunctions() throws SQLException { ns(); return null; }
  public ResultSet getTypeInfo() throws SQLException { ns(); return null; }
  public ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types) throws SQLException { ns(); return null; }
  public String getURL() throws SQLException { ns(); return null; }
  public String getUserName() throws SQLException { ns(); return null; }
  public ResultSet getVersionColumns(String catalog, String schema, String table) throws SQLException { ns(); return null; }
  public boolean insertsAreDetected(int type) throws SQLException { ns(); return false; }
  public boolean isCatalogAtStart() throws SQLException { ns(); return false; }
  public boolean isReadOnly() throws SQLException { ns(); return false; }
  public boolean locatorsUpdateCopy() throws SQLException { ns(); return false; }
  public boolean nullPlusNonNullIsNull() throws SQLException { ns(); return false; }
  public boolean nullsAreSortedAtEnd() throws SQLException { ns(); return false; }
  public boolean nullsAreSortedAtStart() throws SQLException { ns(); return false; }
  public boolean nullsAreSortedHigh() throws SQLException { ns(); return false; }
  public boolean nullsAreSortedLow() throws SQLException { ns(); return false; }
  public boolean othersDeletesAreVisible(int type) throws SQLException { ns(); return false; }
  public boolean othersInsertsAreVisible(int type) throws SQLException { ns(); return false; }
  public boolean othersUpdatesAreVisible(int type) throws SQLException { ns(); return false; }
  public boolean ownDeletesAreVisible(int type) throws SQLException { ns(); return false; }
  public boolean ownInsertsAreVisible(int type) throws SQLException { ns(); return false; }
  public boolean ownUpdatesAreVisible(int type) throws SQLException { ns(); return false; }
  public boolean storesLowerCaseIdentifiers() throws SQLException { ns(); return false; }
  public boolean storesLowerCaseQuotedIdentifiers() throws SQLException { ns(); return false; }
  public boolean storesMixedCaseIdentifiers() throws SQLException { ns(); return false; }
  public boolean storesMixedCaseQuotedIdentifiers() throws SQLException { ns(); return false; }
  public boolean storesUpperCaseIdentifiers() throws SQLException { ns(); return false; }
  public boolean storesUpperCaseQuotedIdentifiers() throws SQLException { ns(); return false; }
  public boolean supportsANSI92EntryLevelSQL() throws SQLException { ns(); return false; }
  public boolean supportsANSI92FullSQL() throws SQLException { ns(); return false; }
  public boolean supportsANSI92IntermediateSQL() throws SQLException { ns(); return false; }
  public boolean supportsAlterTableWithAddColumn() throws SQLException { ns(); return false; }
  public boolean supportsAlterTableWithDropColumn() throws SQLException { ns(); return false; }
  public boolean supportsBatchUpdates() throws SQLException { ns(); return false; }
  public boolean supportsCatalogsInDataManipulation() throws SQLException { ns(); return false; }
  public boolean supportsCatalogsInIndexDefinitions() throws SQLException { ns(); return false; }
  public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException { ns(); return false; }
  public boolean supportsCatalogsInProcedureCalls() throws SQLException { ns(); return false; }
  public boolean supportsCatalogsInTableDefinitions() throws SQLException { ns(); return false; }
  public boolean supportsColumnAliasing() throws SQLException { ns(); return false; }
  public boolean supportsConvert() throws SQLException { ns(); return false; }
  public boolean supportsConvert(int fromType, int toType) throws SQLException { ns(); return false; }
  public boolean supportsCoreSQLGrammar() throws SQLException { ns(); return false; }
  public boolean supportsCorrelatedSubqueries() throws SQLException { ns(); return false; }
  public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException { ns(); return false; }
  public boolean supportsDataManipulationTransactionsOnly() throws SQLException { ns(); return false; }
  public boolean supportsDifferentTableCorrelationNames() throws SQLException { ns(); return false; }
  public boolean supportsExpressionsInOrderBy() throws SQLException { ns(); return false; }
  public boolean supportsExtendedSQLGrammar() throws SQLException { ns(); return false; }
  public boolean supportsFullOuterJoins() throws SQLException { ns(); return false; }
  public boolean supportsGetGeneratedKeys() throws SQLException { ns(); return false; }
  public boolean supportsGroupBy() throws SQLException { ns(); return false; }
  public boolean supportsGroupByBeyondSelect() throws SQLException { ns(); return false; }
  public boolean supportsGroupByUnrelated() throws SQLException { ns(); return false; }
  public boolean supportsIntegrityEnhancementFacility() throws SQLException { ns(); return false; }
  public boolean supportsLikeEscapeClause() throws SQLException { ns(); return false; }
  public boolean supportsLimitedOuterJoins() throws SQLException { ns(); return false; }
  public boolean supportsMinimumSQLGrammar() throws SQLException { ns(); return false; }
  public boolean supportsMixedCaseIdentifiers() throws SQLException { ns(); return false; }
  public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException { ns(); return false; }
  public boolean supportsMultipleOpenResults() throws SQLException { ns(); return false; }
  public boolean supportsMultipleResultSets() throws SQLException { ns(); return false; }
  public boolean supportsMultipleTransactions() throws SQLException { ns(); return false; }
  public boolean supportsNamedParameters() throws SQLException { ns(); return false; }
  public boolean supportsNonNullableColumns() throws SQLException { ns(); return false; }
  public boolean supportsOpenCursorsAcrossCommit() throws SQLException { ns(); return false; }
  public boolean supportsOpenCursorsAcrossRollback() throws SQLException { ns(); return false; }
  public boolean supportsOpenStatementsAcrossCommit() throws SQLException { ns(); return false; }
  public boolean supportsOpenStatementsAcrossRollback() throws SQLException { ns(); return false; }
  public boolean supportsOrderByUnrelated() throws SQLException { ns(); return false; }
  public boolean supportsOuterJoins() throws SQLException { ns(); return false; }
  public boolean supportsPositionedDelete() throws SQLException { ns(); return false; }
  public boolean supportsPositionedUpdate() throws SQLException { ns(); return false; }
  public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException { ns(); return false; }
  public boolean supportsResultSetHoldability(int holdability) throws SQLException { ns(); return false; }
  public boolean supportsResultSetType(int type) throws SQLException { ns(); return false; }
  public boolean supportsSavepoints() throws SQLException { ns(); return false; }
  public boolean supportsSchemasInDataManipulation() throws SQLException { ns(); return false; }
  public boolean supportsSchemasInIndexDefinitions() throws SQLException { ns(); return false; }
  public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException { ns(); return false; }
  public boolean supportsSchemasInProcedureCalls() throws SQLException { ns(); return false; }
  public boolean supportsSchemasInTableDefinitions() throws SQLException { ns(); return false; }
  public boolean supportsSelectForUpdate() throws SQLException { ns(); return false; }
  public boolean supportsStatementPooling() throws SQLException { ns(); return false; }
  public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException { ns(); return false; }
  public boolean supportsStoredProcedures() throws SQLException { ns(); return false; }
  public boolean supportsSubqueriesInComparisons() throws SQLException { ns(); return false; }
  public boolean supportsSubqueriesInExists() throws SQLException { ns(); return false; }
  public boolean supportsSubqueriesInIns() throws SQLException { ns(); return false; }
  public boolean supportsSubqueriesInQuantifieds() throws SQLException { ns(); return false; }
  public boolean supportsTableCorrelationNames() throws SQLException { ns(); return false; }
  public boolean supportsTransactionIsolationLevel(int level) throws SQLException { ns(); return false; }
  public boolean supportsUnion() throws SQLException { ns(); return false; }
  public boolean supportsUnionAll() throws SQLException { ns(); return false; }
  public boolean updatesAreDetected(int type) throws SQLException { ns(); return false; }
  public boolean usesLocalFilePerTable() throws SQLException { ns(); return false; }
  public boolean usesLocalFiles() throws SQLException { ns(); return false; }
}
