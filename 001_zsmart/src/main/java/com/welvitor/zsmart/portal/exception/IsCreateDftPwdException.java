/*
 * Checked exception whose default message says the password is the creation default.
 */
package com.welvitor.zsmart.portal.exception;

public class IsCreateDftPwdException extends Exception {

	public IsCreateDftPwdException(){
		super("Password is default password of creating user.");
	}
	
	public IsCreateDftPwdException(String msg) {
		super(msg);
	}

}
