/*
 * Unchecked error that AccessCheckInterceptor throws with code "401" before the controller runs.
 */
package com.welvitor.zsmart.nros.base.exception;

/**
 * No valid session for a @SessionController request: answered with 401.
 */
public class SessionException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String errorCode;

    private final String errorMsg;

    public SessionException(String errorCode, String errorMsg) {
        // Passing the message to super makes getMessage return the same text as getErrorMsg.
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
