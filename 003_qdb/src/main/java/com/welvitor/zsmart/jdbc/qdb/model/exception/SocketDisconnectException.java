/*
 * Checked exception for a lost socket connection, with constructors taking a message and an
 * optional cause; the variants that take an error code pass only the message and cause to
 * Exception.
 */
package com.welvitor.zsmart.jdbc.qdb.model.exception;

public class SocketDisconnectException extends Exception {

    public SocketDisconnectException(String errorCode, String errorMsg,
            Throwable e) {
        super(errorMsg, e);
    }

    public SocketDisconnectException(String errorCode, String errorMsg) {
        super(errorMsg);
    }

    public SocketDisconnectException(String message) {
        super(message);
    }

    public SocketDisconnectException(String message, Throwable cause) {
        super(message, cause);
    }
}
