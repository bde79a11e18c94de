package com.welvitor.zsmart.pot.plm;

/**
 * Failure of a PLM plug-in hook.
 */
public class PLMException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Keeps the underlying cause so that it is logged with the hook failure.
     */
    public PLMException(String message, Throwable cause) {
        super(message, cause);
    }
}
