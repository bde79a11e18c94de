package com.welvitor.zsmart.pot.common;

/**
 * Portal constants.
 */
public final class Const {

    private Const() {
    }

    /** Keys of the signed-in user's values in the session and in {@code ThreadLocalMap}. */
    public enum ThreadLocalVariable {
        /**
         * The constant names serve as keys in the session and in ThreadLocalMap, so renaming one
         * changes the stored key.
         */
        USER_ID, USER_NAME, USER_CODE, EMAIL, PHONE, LOGIN_IP, LOGIN_DATE
    }
}
