/*
 * Holds one table name and its key column names, used to look up that table's rows. It is a
 * mutable bean with no checks, and the array is stored and returned as given.
 */
package com.welvitor.zsmart.web.filter;

public class CacheItem {
	private String tableName;
	private String[] primaryKeyColNameArr;
	/**
	 * Constructor.
	 */
	public CacheItem() {
		super();
	}
	/**
	 * Constructor.
	 *
	 * @param tableName
	 * @param primaryKeyColNameArr
	 */
	public CacheItem(String tableName, String[] primaryKeyColNameArr) {
		super();
		this.tableName = tableName;
		this.primaryKeyColNameArr = primaryKeyColNameArr;
	}
	/**
	 * Method getTableName.
	 * @return String
	 */
	public String getTableName() {
		return tableName;
	}

	/**
	 * Returns the stored array itself, so any change the caller makes to it shows here.
	 */
	public String[] getPrimaryKeyColName() {
		return primaryKeyColNameArr;
	}
	/**
	 * Method setTableName.
	 * @param tableName
	 */
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public void setPrimaryKeyColName(String[] primaryKeyColNameArr) {
		this.primaryKeyColNameArr = primaryKeyColNameArr;
	}

}
