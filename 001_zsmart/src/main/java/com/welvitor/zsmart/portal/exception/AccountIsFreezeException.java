/*
 * Checked exception for a frozen account, with a default or caller-supplied message.
 */
package com.welvitor.zsmart.portal.exception;

public class AccountIsFreezeException extends Exception {

	public AccountIsFreezeException(){
		super("The account is freeze.");
	}
	
	public AccountIsFreezeException(String msg) {
		super(msg);
	}

}
