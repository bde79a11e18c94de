/*
 * Checked exception whose default message says a staff member is already logged in.
 */
package com.welvitor.zsmart.portal.exception;

public class IsLoginedException extends Exception {

	public IsLoginedException(){
		super("one staff have logged in the system.");
	}
	
	public IsLoginedException(String msg) {
		super(msg);
	}

}
