/*
 * Static format checks that return false for null input instead of throwing, each matching a
 * precompiled regex against the whole string.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util;

import java.util.regex.Pattern;

/**
 * 手机号、邮箱和编码的格式校验
 */
public final class CheckUtils {

    /**
     * Exactly eleven digits with a leading 1, so "12345678901" passes and "+12345678901" fails.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern MAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * A non-empty run of ASCII letters, digits, underscores or hyphens; an empty string fails.
     */
    private static final Pattern NO_SPECIAL = Pattern.compile("^[A-Za-z0-9_-]+$");

    private CheckUtils() {
    }

    public static boolean checkPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean checkMailAddress(String mail) {
        return mail != null && MAIL.matcher(mail).matches();
    }

    public static boolean checkStringWithoutSpecialCharacters(String text) {
        return text != null && NO_SPECIAL.matcher(text).matches();
    }
}
