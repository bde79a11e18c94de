/*
 * Checked exception whose default message says someone is already logged on and asks the user to
 * open a new browser session.
 */
package com.welvitor.zsmart.portal.exception;

public class IsLoginedInSessionException extends Exception{

	
	public IsLoginedInSessionException(){
		super("A user has logged on already. Click 'New Session' in the 'File' menu of IE browser to open a new session.");
	}
	
	public IsLoginedInSessionException(String msg){
		
		super(msg);
	}
}
