package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.sign;

import org.apache.commons.codec.digest.DigestUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Sign of a Meituan delivery API call: the app secret followed by every non-empty parameter as name and
 * value, names in ascending order and "sign" left out, hashed with SHA-1 in lower-case hex.
 */
public class MtSignHelper {

    public static String generateSign(Map<String, String> params, String secret) {
        StringBuilder text = new StringBuilder(secret);
        // TreeMap sorts names in String order. For example, secret s with b=2 and a=1 hashes
        // "sa1b2". A null name throws.
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!"sign".equals(e.getKey()) && e.getValue() != null && !e.getValue().isEmpty()) {
                text.append(e.getKey()).append(e.getValue());
            }
        }
        return DigestUtils.sha1Hex(text.toString());
    }
}
