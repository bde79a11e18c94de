/*
 * Stand-in for the Aliyun SMS API that 031's ShortMessageServiceImpl calls through aliyun-java-sdk-core
 * (CommonRequest, action SendSms, version 2017-05-25, domain aliyun.smsDoamin); it is not that service.
 * A small HTTP server on 127.0.0.1 (port 8305 by default). It checks the call's HMAC-SHA1 signature
 * against the secret of its AccessKeyId, then the phone numbers, sign name, template code and that the
 * template parameter is JSON, and answers with Code "OK" or the error code of the first check failed.
 * A message sent is not delivered: it is printed, one line per message, on standard output.
 * Arguments: [port] [accessKeyId:secret ...] (default 8305 local:local).
 */
package com.welvitor.zsmart.stubs.sms;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SmsStub {

    private final Map<String, String> secrets = new HashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8305;
        SmsStub stub = new SmsStub();
        String[] pairs = args.length > 1 ? java.util.Arrays.copyOfRange(args, 1, args.length) : new String[] {"local:local"};
        for (String pair : pairs) {
            stub.secrets.put(pair.substring(0, pair.indexOf(':')), pair.substring(pair.indexOf(':') + 1));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", stub::handle);
        server.start();
        System.out.println("SMS stand-in on 127.0.0.1:" + port);
    }

    private void handle(HttpExchange ex) throws IOException {
        TreeMap<String, String> params = new TreeMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String requestId = UUID.randomUUID().toString().toUpperCase();
        String code = check(ex.getRequestMethod(), params);
        if ("OK".equals(code)) {
            System.out.println("SMS to " + params.get("PhoneNumbers") + " [" + params.get("SignName") + "] "
                    + params.get("TemplateCode") + " " + params.get("TemplateParam"));
        }
        String body = "{\"Message\":\"" + code + "\",\"RequestId\":\"" + requestId + "\","
                + ("OK".equals(code) ? "\"BizId\":\"" + System.currentTimeMillis() + "^0\"," : "") + "\"Code\":\"" + code + "\"}";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders("OK".equals(code) || code.startsWith("isv.") ? 200 : 400, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String check(String method, TreeMap<String, String> params) {
        String secret = secrets.get(params.get("AccessKeyId"));
        if (secret == null) {
            return "InvalidAccessKeyId.NotFound";
        }
        String signature = params.remove("Signature");
        StringJoiner canonical = new StringJoiner("&");
        params.forEach((k, v) -> canonical.add(encode(k) + "=" + encode(v)));
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec((secret + "&").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String toSign = method + "&" + encode("/") + "&" + encode(canonical.toString());
            // The stub checks only the signature, while the real API also rejects a request whose
            // Timestamp is too far from its clock or whose SignatureNonce was already used. A
            // replayed request therefore still gets OK here.
            if (!Base64.getEncoder().encodeToString(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8))).equals(signature)) {
                return "SignatureDoesNotMatch";
            }
        } catch (Exception e) {
            return "InternalError";
        }
        if (!"SendSms".equals(params.get("Action"))) {
            return "InvalidAction.NotFound";
        }
        String phones = params.getOrDefault("PhoneNumbers", "");
        if (!phones.matches("(\\+?\\d{6,15})(,\\+?\\d{6,15})*")) {
            return "isv.MOBILE_NUMBER_ILLEGAL";
        }
        // Any non-empty sign name passes here, while the real service accepts only a sign name
        // approved for the account.
        if (params.getOrDefault("SignName", "").isEmpty()) {
            return "isv.SMS_SIGNATURE_ILLEGAL";
        }
        // Any non-empty template code passes here, while the real service accepts only a template
        // approved for the account.
        if (params.getOrDefault("TemplateCode", "").isEmpty()) {
            return "isv.SMS_TEMPLATE_ILLEGAL";
        }
        String templateParam = params.get("TemplateParam");
        // Only the surrounding braces are checked, so malformed JSON inside them passes here,
        // while the real service parses the parameter as JSON.
        if (templateParam != null && !templateParam.trim().matches("(?s)\\{.*}")) {
            return "isv.INVALID_JSON_PARAM";
        }
        return "OK";
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }
}
