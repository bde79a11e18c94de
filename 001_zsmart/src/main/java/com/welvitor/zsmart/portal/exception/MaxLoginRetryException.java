/*
 * Checked exception whose default message says login retries ran out and the staff member is
 * locked.
 */
package com.welvitor.zsmart.portal.exception;

public class MaxLoginRetryException extends Exception {

	public MaxLoginRetryException(){
		super("Max Login Retry is exceeded and the staff is locked.");
	}
	
	public MaxLoginRetryException(String msg) {
		super(msg);
	}

}
