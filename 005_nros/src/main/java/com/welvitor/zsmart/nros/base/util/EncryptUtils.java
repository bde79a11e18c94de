/*
 * Hashes text one way with SHA-256 over its UTF-8 bytes and renders the digest as lower-case hex.
 */
package com.welvitor.zsmart.nros.base.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * @description One-way hashes for passwords.
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    /**
     * SHA-256 of UTF-8 text as 64 lower-case hex characters; null stays null.
     */
    public static String encryptSHA256(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x prints each byte as two unsigned hex digits, so the 32-byte digest gives
                // exactly 64 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this only wraps a checked exception
            // that is not expected to occur.
            throw new IllegalStateException(e);
        }
    }
}
