/*
 * Adds no state or behaviour of its own; both constructors pass the error code, message and
 * optional cause straight to QDBException.
 */
package com.welvitor.zsmart.jdbc.qdb.model.exception;

/**
 * A response packet that cannot be read.
 */
public class InterpretPacketException extends QDBException {

    public InterpretPacketException(int errorCode, String message) {
        super(errorCode, message);
    }

    public InterpretPacketException(int errorCode, String message, Exception cause) {
        super(errorCode, message, cause);
    }
}
