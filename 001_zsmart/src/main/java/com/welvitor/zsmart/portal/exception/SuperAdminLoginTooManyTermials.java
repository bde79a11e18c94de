/*
 * Checked exception whose default message says the super administrator is logged in on too many
 * terminals.
 */
package com.welvitor.zsmart.portal.exception;

public class SuperAdminLoginTooManyTermials extends Exception {

	public SuperAdminLoginTooManyTermials(){
		super("Superadmin login in too many termials.");
	}
	
	public SuperAdminLoginTooManyTermials(String msg) {
		super(msg);
	}

}
