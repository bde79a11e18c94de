/*
 * Carries an error code and a type beside the usual message and cause; getDesc and
 * getLocaleMessage both return the message unchanged.
 */
package com.welvitor.zsmart.core.exception;

/**
 * Application exception of the core framework: an error code, a type (0 application, 1 system)
 * and a message.
 */
public class BaseAppException extends Exception {

    private String code;

    private int type;

    public BaseAppException() {
        super();
    }

    public BaseAppException(String msg) {
        super(msg);
    }

    public BaseAppException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public BaseAppException(String code, int type, Throwable cause) {
        // With a cause the message joins code and cause message: code E1 and cause message timeout
        // give "E1: timeout"; without a cause it is just the code.
        super(cause == null ? code : code + ": " + cause.getMessage(), cause);
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return getMessage();
    }

    public String getLocaleMessage() {
        return getMessage();
    }
}
