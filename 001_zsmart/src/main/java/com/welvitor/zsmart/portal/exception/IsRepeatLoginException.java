/*
 * Checked exception whose default message refuses a second login; its serialVersionUID is fixed
 * explicitly.
 */
package com.welvitor.zsmart.portal.exception;

public class IsRepeatLoginException extends Exception {

	private static final long serialVersionUID = 2814621818774098591L;

	public IsRepeatLoginException(){
		super("You are enter the system, re-log in the system is not allowed!");
	}
	
	public IsRepeatLoginException(String msg) {
		super(msg);
	}
}
