package com.welvitor.zsmart.core.exception;

import org.apache.log4j.Logger;

/**
 * Raises application exceptions by error code and logs errors.
 */
public final class ExceptionHandler {

    private static final Logger logger = Logger.getLogger(ExceptionHandler.class);

    private ExceptionHandler() {
    }

    /**
     * Always throws. The return type lets callers write "throw publish(...)" so the compiler sees
     * that the branch ends.
     */
    public static BaseAppException publish(String code) throws BaseAppException {
        throw new BaseAppException(code, code);
    }

    /**
     * The type is kept and the message is the code alone.
     */
    public static BaseAppException publish(String code, int type) throws BaseAppException {
        throw new BaseAppException(code, type, null);
    }

    public static BaseAppException publish(String code, int type, Object arg) throws BaseAppException {
        // arg is appended to the message; type is not kept, so getType() is 0.
        throw new BaseAppException(code, code + ": " + arg);
    }

    /** An application exception passes unchanged; any other cause is wrapped as a system error. */
    public static BaseAppException publish(String code, Throwable ex) throws BaseAppException {
        // An application exception is rethrown as is, with its code and without being logged here.
        if (ex instanceof BaseAppException) {
            throw (BaseAppException) ex;
        }
        logger.error(code, ex);
        throw new BaseAppException(code, 1, ex);
    }

    public static void logErrorInfo(String msg, Throwable ex) {
        logger.error(msg, ex);
    }
}
