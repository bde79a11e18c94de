/*
 * Checked exception whose default message says the password is the reset default.
 */
package com.welvitor.zsmart.portal.exception;

public class IsResetDftPwdException extends Exception {

	public IsResetDftPwdException(){
		super("Password is default password of reseting user.");
	}
	
	public IsResetDftPwdException(String msg) {
		super(msg);
	}

}
