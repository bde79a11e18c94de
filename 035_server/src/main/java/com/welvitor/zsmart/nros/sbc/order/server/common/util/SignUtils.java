package com.welvitor.zsmart.nros.sbc.order.server.common.util;

import com.welvitor.zsmart.nros.base.util.MD5Util;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signs the payment centre's requests and checks its replies: MD5 over the parameters sorted by
 * name as {@code k=v&k=v}, or over the reply's text.
 */
public class SignUtils {

    public static String generateSign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // Keys are sorted in natural String order, and values are appended as they are, with no
        // encoding. Example: {b=2, a=1} signs "a=1&b=2". A null value appends "null", and a null
        // key makes the TreeMap throw NullPointerException.
        new TreeMap<>(params).forEach((k, v) -> sb.append(sb.length() == 0 ? "" : "&").append(k).append('=').append(v));
        return MD5Util.encrypt(sb.toString());
    }

    public static boolean verifySign(String content, String sign) {
        // A null sign is false. The comparison ignores case, so hex digits in either case match.
        return sign != null && sign.equalsIgnoreCase(MD5Util.encrypt(content));
    }
}
