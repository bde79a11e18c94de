/*
 * Unchecked error whose code and message are fixed at construction; ExceptionHandler.publish
 * creates and throws it.
 */
package com.welvitor.zsmart.nros.base.exception;

/**
 * Business error: GlobalExHandler answers it with 406 and its code and message.
 */
public class BusiException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String errorCode;

    private final String errorMsg;

    public BusiException(String errorMsg) {
        // Leaves the code null, so only the message identifies the error.
        this(null, errorMsg);
    }

    public BusiException(String errorCode, String errorMsg) {
        // The message also goes to super, so getMessage and getErrorMsg return the same text.
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public BusiException(String errorCode, String errorMsg, Throwable cause) {
        // The cause is kept for getCause and the stack trace.
        super(errorMsg, cause);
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
