/*
 * Checked exception whose default message reports a database connection error.
 */
package com.welvitor.zsmart.portal.exception;

public class DataBaseException extends Exception {

	public DataBaseException(){
		super("DataBase Connection Error.");
	}
	
	public DataBaseException(String msg) {
		super(msg);
	}

}
