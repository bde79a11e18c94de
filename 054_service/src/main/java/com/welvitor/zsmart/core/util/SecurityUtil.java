package com.welvitor.zsmart.core.util;

import com.welvitor.zsmart.core.exception.BaseAppException;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Block TEA (XXTEA) decryption of hex text with a shared key. The key is the first 16 UTF-8
 * bytes of the key string (zero padded); words are big-endian; the plain text is UTF-8 with
 * trailing zero bytes as padding.
 */
public final class SecurityUtil {

    /**
     * The XXTEA round constant; it must match the one used to encrypt.
     */
    private static final int DELTA = 0x9E3779B9;

    private SecurityUtil() {
    }

    public static String blockTEADecrypt(String text, String key) throws BaseAppException {
        // XXTEA needs at least two 32-bit words, so at least 16 hex characters, and every word
        // takes exactly 8 hex characters.
        if (text == null || key == null || text.length() < 16 || text.length() % 8 != 0
            || !text.matches("[0-9a-fA-F]+")) {
            throw new BaseAppException("S-SEC-00001", "Not a block TEA cipher text: " + text);
        }
        int[] v = new int[text.length() / 8];
        for (int i = 0; i < v.length; i++) {
            // Parsed as a long because 8 hex digits can exceed Integer.MAX_VALUE; the cast keeps
            // the low 32 bits, so "FFFFFFFF" becomes -1.
            v[i] = (int) Long.parseLong(text.substring(i * 8, i * 8 + 8), 16);
        }
        int[] k = new int[4];
        // Shorter keys are zero padded and longer ones cut to 16 bytes, giving four big-endian key
        // words.
        ByteBuffer.wrap(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16)).asIntBuffer().get(k);
        int n = v.length;
        // Fewer words means more rounds: 2 words give 6 + 26 = 32 rounds, 4 words give 6 + 13 =
        // 19.
        int rounds = 6 + 52 / n;
        // Overflows on purpose; int arithmetic wraps modulo 2^32 as XXTEA expects.
        int sum = rounds * DELTA;
        // Words are undone from last to first, and the first step needs the word after the last
        // one, which wraps round to v[0].
        int y = v[0];
        int z;
        while (rounds-- > 0) {
            // e picks which key word each position uses in this round.
            int e = (sum >>> 2) & 3;
            for (int p = n - 1; p >= 0; p--) {
                // z is the previous word, wrapping to the last word when p is 0.
                z = v[p > 0 ? p - 1 : n - 1];
                // y now holds the decrypted word, which serves as the "next" word for position p -
                // 1.
                y = v[p] -= (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((sum ^ y) + (k[(p & 3) ^ e] ^ z));
            }
            sum -= DELTA;
        }
        ByteBuffer out = ByteBuffer.allocate(n * 4);
        out.asIntBuffer().put(v);
        byte[] bytes = out.array();
        int len = bytes.length;
        // Strips the zero padding; a plain text that really ends in NUL characters loses them as
        // well.
        while (len > 0 && bytes[len - 1] == 0) {
            len--;
        }
        return new String(bytes, 0, len, StandardCharsets.UTF_8);
    }
}
