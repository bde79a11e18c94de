package com.welvitor.zsmart.pot.v8sso.utils;

import java.rmi.RemoteException;

public class SSOException extends Exception {

	private static final long serialVersionUID = -1347443534044423288L;
	/**
	 * Defaults to "" so getSsoErrorCode never returns null. Constructors without a code keep "".
	 */
	private String ssoErrorCode = "";

	public SSOException(String error_code, String message) {
		super(message);
		if (error_code != null) {
			ssoErrorCode = error_code;
		}
	}

	public SSOException(String error_code,String message, Throwable throwable) {
		super(message, throwable);
		if (error_code != null) {
			ssoErrorCode = error_code;
		}
	}

	public String getSsoErrorCode() {
		return ssoErrorCode;
	}

	public SSOException(String message, Throwable throwable) {
		super(message, throwable);
	}

	public SSOException(String message) {
		super(message);
	}

	public SSOException(Throwable throwable) {
		super(throwable);
	}

	/**
	 * Prints this exception's own stack trace when it has no cause; otherwise
	 * unwraps RemoteException details and prints the stack trace of the first
	 * cause that is not a RemoteException to the print stream specified.
	 */
	public final void printStackTrace(java.io.PrintStream stream) {
		Throwable t = getCause();
		if (t == null)
			super.printStackTrace(stream);

		// Follows each RemoteException detail down to the first other cause. If the chain ends in
		// a RemoteException with a null detail, nothing is printed.
		while (t != null) {
			if (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			} else {
				t.printStackTrace(stream);
				break;
			}
		}
	}

	/**
	 * Prints this exception's own stack trace when it has no cause; otherwise
	 * unwraps RemoteException details and prints the stack trace of the first
	 * cause that is not a RemoteException to the print writer specified.
	 */

	public final void printStackTrace(java.io.PrintWriter writer) {
		Throwable t = getCause();
		if (t == null)
			super.printStackTrace(writer);
		while (t != null) {
			if (t instanceof RemoteException) {
				t = ((RemoteException) t).detail;
			} else {
				t.printStackTrace(writer);
				break;
			}
		}
	}

	/**
	 * return the stack trace as string
	 * 
	 */
	public final String getStackTraceAsString() {
		java.io.StringWriter sw = new java.io.StringWriter();
		java.io.PrintWriter pw = new java.io.PrintWriter(sw);
		// Uses the overridden printStackTrace, so when there is a cause the string holds the
		// unwrapped cause's trace rather than this exception's own.
		this.printStackTrace(pw);
		return sw.toString();

	}
}
