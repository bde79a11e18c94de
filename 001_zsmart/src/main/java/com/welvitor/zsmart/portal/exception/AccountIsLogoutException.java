/*
 * Checked exception for a logged-out account; either constructor sets its message.
 */
package com.welvitor.zsmart.portal.exception;

public class AccountIsLogoutException extends Exception {

	public AccountIsLogoutException(){
		super("The account is logout.");
	}
	
	public AccountIsLogoutException(String msg) {
		super(msg);
	}

}
