/*
 * Builds HMAC-SHA256 request signatures and carries them as four request headers. sign computes
 * the headers from the key pair, the method and the path, adding a fresh timestamp and nonce.
 * getSignatureRequest merges those headers into the caller's map and wraps them in a POST
 * HttpRequest. The class keeps no state, so one shared instance serves every caller.
 */
package com.welvitor.zsmart.bss.a2p.sdk.common.utils;

import com.welvitor.zsmart.bss.a2p.sdk.common.http.HttpRequest;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 简述: 请求签名. 签名串为 "方法\n路径\naccessKeyId\n时间戳(毫秒)\n随机数", 以 accessKeySecret 做 HmacSHA256 后 Base64,
 * 与 accessKeyId、时间戳、随机数一起放在请求头中
 */
public final class SignatureUtil {

    public static final String HEADER_ACCESS_KEY_ID = "x-a2p-access-key-id";
    public static final String HEADER_TIMESTAMP = "x-a2p-timestamp";
    public static final String HEADER_NONCE = "x-a2p-nonce";
    public static final String HEADER_SIGNATURE = "x-a2p-signature";

    /**
     * The class holds no fields, so this one instance can be shared by all threads and callers.
     */
    private static final SignatureUtil INSTANCE = new SignatureUtil();

    private SignatureUtil() {
    }

    public static SignatureUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 获取令牌的签名请求: POST {domain}{uriPattern}
     */
    public HttpRequest getSignatureRequest(String accessKeyId, String accessKeySecret, String domain,
                                           String uriPattern, Map<String, String> headers,
                                           Map<String, String> params) throws InvalidKeyException {
        String base = domain.endsWith("/") ? domain.substring(0, domain.length() - 1) : domain;
        // Writes into the caller's map, so that map must be non-null and mutable; earlier values
        // under the four signature header names are overwritten.
        headers.putAll(sign(accessKeyId, accessKeySecret, "POST", uriPattern));
        return new HttpRequest(base + uriPattern, "POST", headers, params);
    }

    /**
     * 计算签名请求头
     */
    public Map<String, String> sign(String accessKeyId, String accessKeySecret, String method, String path)
            throws InvalidKeyException {
        // The millisecond time and a random UUID nonce make each call produce a different
        // signature, even for the same method and path.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String nonce = UUID.randomUUID().toString();
        String stringToSign = method + "\n" + path + "\n" + accessKeyId + "\n" + timestamp + "\n" + nonce;
        Mac mac;
        try {
            // Every Java platform must provide HmacSHA256, so a missing algorithm is treated as a
            // broken runtime and not as a caller error.
            mac = Mac.getInstance("HmacSHA256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        mac.init(new SecretKeySpec(accessKeySecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        // The 32-byte MAC is encoded with the standard Base64 alphabet and padding, which gives 44
        // characters.
        String signature = Base64.getEncoder().encodeToString(mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8)));
        Map<String, String> headers = new HashMap<>();
        headers.put(HEADER_ACCESS_KEY_ID, accessKeyId);
        headers.put(HEADER_TIMESTAMP, timestamp);
        headers.put(HEADER_NONCE, nonce);
        headers.put(HEADER_SIGNATURE, signature);
        return headers;
    }
}
