/*
 * Checked exception whose default message says the staff member has no job.
 */
package com.welvitor.zsmart.portal.exception;

public class NoJobException extends Exception {

	public NoJobException(){
		super("the staff has no job.");
	}
	
	public NoJobException(String msg) {
		super(msg);
	}

}
