/*
 * Checked exception with only a no-argument constructor, reporting the login user limit.
 */
package com.welvitor.zsmart.portal.exception;

public class UserMaxException extends Exception {

	public UserMaxException(){
		super("Login user limit exceeded.");
	}

}
