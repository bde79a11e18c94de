/*
 * Checked exception whose default message reports an LDAP or other failure.
 */
package com.welvitor.zsmart.portal.exception;

public class LdapOrOtherException extends Exception {

	public LdapOrOtherException(){
		super("There is a LDAP or other exception.");
	}
	
	public LdapOrOtherException(String msg) {
		super(msg);
	}

}
