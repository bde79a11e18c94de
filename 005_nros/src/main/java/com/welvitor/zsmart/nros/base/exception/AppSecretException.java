package com.welvitor.zsmart.nros.base.exception;

/**
 * Unknown app key, wrong secret or an API the app is not granted, for an @AppSecretController
 * request: answered with 403.
 */
public class AppSecretException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String errorCode;

    private final String errorMsg;

    /**
     * errorMsg is also the exception message. The code is kept only in the field.
     */
    public AppSecretException(String errorCode, String errorMsg) {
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
