package com.welvitor.zsmart.jdbc.qdb.model.exception;

/**
 * Driver error carrying the QDB error code (driver codes 1001-1013 or the server's answer code).
 */
public class QDBException extends Exception {

    /**
     * Set once by both constructors and returned unchanged by getErrorCode.
     */
    private final int errorCode;

    public QDBException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public QDBException(int errorCode, String message, Exception cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
