/*
 * Checked exception whose default message says the staff member does not exist.
 */
package com.welvitor.zsmart.portal.exception;

public class StaffNotExistsException extends Exception {

	public StaffNotExistsException(){
		super("Staff does not exists.");
	}
	
	public StaffNotExistsException(String msg) {
		super(msg);
	}

}
