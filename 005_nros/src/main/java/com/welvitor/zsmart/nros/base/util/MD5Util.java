package com.welvitor.zsmart.nros.base.util;

import java.nio.charset.StandardCharsets;

import org.springframework.util.DigestUtils;

/**
 * @description MD5 of UTF-8 text as 32 lower-case hex characters.
 */
public final class MD5Util {

    private MD5Util() {
    }

    public static String encrypt(String text) {
        // Unlike encryptSHA256, null text throws NullPointerException here.
        return DigestUtils.md5DigestAsHex(text.getBytes(StandardCharsets.UTF_8));
    }
}
