/*
 * Stand-in for the payment centre's refund API that 035's PaymentCenterServiceImpl calls (pay.rufund.url);
 * it is not that service.
 * A small HTTP server on 127.0.0.1 (port 8307 by default) serving POST /payment/refund, a form of
 * operationType, appId, requestData (JSON) and sign, the MD5 (lower-case hex) of the other fields sorted by
 * name as k=v&k=v. It checks the sign and the operation, then the refund in requestData: refund type
 * (appTp 03, txnTp 15), the original transaction (txIdOrg, bizIdOrg), the request id and amounts above zero
 * with the paid amount not above the refund amount. A request id seen before gets its first answer again.
 * The answer is {"result": {returnCode, returnMsg, state, txnId}, "sign"}, state "02" for a refund made,
 * "03" for one refused, signed with the MD5 of the result's JSON text (fields in name order).
 * Arguments: [port] (default 8307).
 */
package com.welvitor.zsmart.stubs.payment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class PaymentCentreStub {

    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final AtomicLong nextTxn = new AtomicLong(System.currentTimeMillis());

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8307;
        PaymentCentreStub stub = new PaymentCentreStub();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/payment/refund", stub::refund);
        server.start();
        System.out.println("Payment centre stand-in on 127.0.0.1:" + port);
    }

    private void refund(HttpExchange ex) throws IOException {
        Map<String, String> form = new TreeMap<>();
        for (String part : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String sign = form.remove("sign");
        StringJoiner signed = new StringJoiner("&");
        form.forEach((k, v) -> signed.add(k + "=" + v));
        String answer;
        if (sign == null || !sign.equalsIgnoreCase(md5(signed.toString()))) {
            answer = answer("E0001", "签名验证失败", null);
        } else if (!"eigpay.esp.paytrans.handle".equals(form.get("operationType"))) {
            answer = answer("E0002", "不支持的操作 " + form.get("operationType"), null);
        } else {
            JSONObject request;
            try {
                request = JSON.parseObject(form.get("requestData"));
            } catch (RuntimeException e) {
                request = null;
            }
            String requestId = request == null ? null : request.getString("requestId");
            if (requestId == null || requestId.isEmpty()) {
                answer = answer("E0003", "requestData 或 requestId 为空", null);
            } else {
                final JSONObject refund = request;
                answer = answers.computeIfAbsent(requestId, id -> decide(refund));
            }
        }
        System.out.println("refund " + form.get("requestData") + " -> " + answer);
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String decide(JSONObject refund) {
        if (!"03".equals(refund.getString("appTp")) || !"15".equals(refund.getString("txnTp"))) {
            return answer("E1001", "不是退款交易", null);
        }
        if (isEmpty(refund.getString("txIdOrg")) || isEmpty(refund.getString("bizIdOrg"))) {
            return answer("E1002", "原交易流水号或原订单号为空", null);
        }
        BigDecimal amount;
        BigDecimal paid;
        try {
            amount = new BigDecimal(refund.getString("bizAmount"));
            paid = new BigDecimal(refund.getString("payAmount"));
        } catch (RuntimeException e) {
            return answer("E1003", "退款金额不合法", null);
        }
        if (amount.signum() <= 0 || paid.signum() <= 0 || paid.compareTo(amount) > 0) {
            return answer("E1003", "退款金额不合法", null);
        }
        return answer("0000", "退款成功", "R" + nextTxn.incrementAndGet());
    }

    private static String answer(String code, String message, String txnId) {
        Map<String, String> result = new TreeMap<>();
        result.put("returnCode", code);
        result.put("returnMsg", message);
        result.put("state", txnId == null ? "03" : "02");
        if (txnId != null) {
            result.put("txnId", txnId);
        }
        String text = JSON.toJSONString(result);
        return "{\"result\":" + text + ",\"sign\":\"" + md5(text) + "\"}";
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
