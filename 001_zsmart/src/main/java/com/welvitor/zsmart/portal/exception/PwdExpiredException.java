/*
 * Checked exception whose default message says the password has expired.
 */
package com.welvitor.zsmart.portal.exception;

public class PwdExpiredException extends Exception {

	public PwdExpiredException(){
		super("Password is expired.");
	}
	
	public PwdExpiredException(String msg) {
		super(msg);
	}

}
