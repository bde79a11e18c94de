package com.welvitor.zsmart.core.i18n;

/** The locale name of the request the calling thread serves. */
public final class I18NThreadContext {

    /**
     * Each thread sees only its own value, which is null until it is set on that thread.
     */
    private static final ThreadLocal<String> LOCALE_NAME = new ThreadLocal<String>();

    private I18NThreadContext() {
    }

    public static void setLocaleName(String localeName) {
        LOCALE_NAME.set(localeName);
    }

    public static String getLocaleName() {
        return LOCALE_NAME.get();
    }
}
