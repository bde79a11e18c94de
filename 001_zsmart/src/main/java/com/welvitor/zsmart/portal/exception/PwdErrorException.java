/*
 * Checked exception with a default password-error message or a caller-supplied one.
 */
package com.welvitor.zsmart.portal.exception;

public class PwdErrorException extends Exception {

	public PwdErrorException(){
		super("password error.");
	}
	
	public PwdErrorException(String msg) {
		super(msg);
	}

}
