package com.welvitor.zsmart.core.utils;

import com.welvitor.zsmart.core.configuation.ConfigurationMgr;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reversible encryption of stored passwords (AES, hex text; the same input always gives the same
 * text, as the callers compare encrypted values) under the setting security.key, which has no
 * built-in value, and MD5 digests.
 */
public final class SecurityUtil {

    private SecurityUtil() {
    }

    private static Cipher cipher(int mode) throws GeneralSecurityException {
        String secret = ConfigurationMgr.instance().getString("security.key");
        if (secret == null || secret.isEmpty()) {
            throw new GeneralSecurityException("The setting security.key is not set");
        }
        byte[] key = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(Arrays.copyOf(key, 16), "AES"));
        return c;
    }

    public static String encrypt(String text) throws GeneralSecurityException {
        return toHex(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String hex) throws GeneralSecurityException {
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(data), StandardCharsets.UTF_8);
    }

    /** The MD5 digest of the text's UTF-8 bytes, as lower-case hex. */
    public static String MD5(String text) throws GeneralSecurityException {
        return toHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
