/*
 * Stand-in for the Meituan delivery open API that 042's PushOrderToMtConsumer calls (createByShop) and that
 * calls back 042's MtCallBackController (/mt/callback/orderStatus); it is not that service.
 * A small HTTP server on 127.0.0.1 (port 8306 by default) serving POST /api/order/createByShop (a form).
 * The call's sign must be the SHA-1 (lower-case hex) of the app secret followed by every other non-empty
 * parameter as name and value, names in ascending order; the appkey must be known and the timestamp (epoch
 * seconds) within ten minutes. It checks the fields a delivery needs, answers a delivery_id sent again with
 * its first mt_peisong_id, and otherwise answers {"code":"0","data":{delivery_id, order_id, mt_peisong_id}}, and then reports the delivery's
 * progress (20 accepted, 30 picked up, 50 delivered) to the callback URL as signed forms, a few seconds apart.
 * Arguments: [port] [callback URL] [appkey:secret] (default 8306
 * http://127.0.0.1:8081/mt/callback/orderStatus trt-mt-key:trt-mt-secret).
 */
package com.welvitor.zsmart.stubs.meituan;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class MeituanStub {

    private static final String[] REQUIRED = {"delivery_id", "order_id", "shop_id", "receiver_name", "receiver_address",
        "receiver_phone"};

    private final String callbackUrl;
    private final String appKey;
    private final String secret;
    /** delivery_id -> mt_peisong_id */
    private final Map<String, String> deliveries = new ConcurrentHashMap<>();
    private final AtomicLong nextPeisongId = new AtomicLong(System.currentTimeMillis());
    private final ScheduledExecutorService progress = Executors.newSingleThreadScheduledExecutor();
    private final HttpClient client = HttpClient.newHttpClient();

    MeituanStub(String callbackUrl, String account) {
        this.callbackUrl = callbackUrl;
        this.appKey = account.substring(0, account.indexOf(':'));
        this.secret = account.substring(account.indexOf(':') + 1);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8306;
        MeituanStub stub = new MeituanStub(args.length > 1 ? args[1] : "http://127.0.0.1:8081/mt/callback/orderStatus",
                args.length > 2 ? args[2] : "trt-mt-key:trt-mt-secret");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/order/createByShop", stub::createByShop);
        server.start();
        System.out.println("Meituan stand-in on 127.0.0.1:" + port);
    }

    private void createByShop(HttpExchange ex) throws IOException {
        Map<String, String> params = new TreeMap<>();
        for (String part : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        JSONObject reply = new JSONObject(true);
        String[] refused = check(params);
        String known = refused == null ? deliveries.get(params.get("delivery_id")) : null;
        if (refused == null) {
            String peisongId = known != null ? known : String.valueOf(nextPeisongId.incrementAndGet());
            deliveries.put(params.get("delivery_id"), peisongId);
            reply.put("code", "0");
            reply.put("message", "成功");
            reply.put("data", new JSONObject(true).fluentPut("delivery_id", Long.valueOf(params.get("delivery_id")))
                    .fluentPut("order_id", params.get("order_id")).fluentPut("mt_peisong_id", peisongId));
            int step = 1;
            // A delivery_id sent again gets its earlier mt_peisong_id and no further callbacks. A
            // new one gets three callbacks at 3, 6 and 9 seconds (step 1, 2, 3 times 3). In this
            // stub they always run through to delivered, never to the cancellation the Meituan
            // service can report.
            for (int status : known != null ? new int[0] : new int[] {20, 30, 50}) {
                progress.schedule(() -> callback(params, peisongId, status), 3L * step++, TimeUnit.SECONDS);
            }
        } else {
            reply.put("code", refused[0]);
            reply.put("message", refused[1]);
        }
        byte[] bytes = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Returns the error code and message of the first check that fails, or null. */
    private String[] check(Map<String, String> params) {
        if (!appKey.equals(params.get("appkey"))) {
            return new String[] {"2", "appkey 不存在"};
        }
        if (!sign(params).equals(params.get("sign"))) {
            return new String[] {"3", "签名验证错误"};
        }
        try {
            if (Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(params.get("timestamp"))) > 600) {
                return new String[] {"4", "timestamp 已过期"};
            }
        } catch (NumberFormatException e) {
            return new String[] {"4", "timestamp 不合法"};
        }
        for (String field : REQUIRED) {
            if (params.get(field) == null || params.get(field).isEmpty()) {
                return new String[] {"5", "缺少参数 " + field};
            }
        }
        return null;
    }

    private void callback(Map<String, String> order, String peisongId, int status) {
        Map<String, String> form = new TreeMap<>();
        form.put("delivery_id", order.get("delivery_id"));
        form.put("mt_peisong_id", peisongId);
        form.put("order_id", order.get("order_id"));
        form.put("status", String.valueOf(status));
        if (status >= 20) {
            // The courier name and phone in each callback are made up here from the last four
            // digits of the mt_peisong_id, where the Meituan service reports the actual rider's
            // details.
            form.put("courier_name", "骑手" + peisongId.substring(peisongId.length() - 4));
            form.put("courier_phone", "1380000" + peisongId.substring(peisongId.length() - 4));
        }
        form.put("cancel_reason_id", "0");
        form.put("appkey", appKey);
        form.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        form.put("sign", sign(form));
        StringJoiner body = new StringJoiner("&");
        form.forEach((k, v) -> body.add(URLEncoder.encode(k, StandardCharsets.UTF_8) + "=" + URLEncoder.encode(v, StandardCharsets.UTF_8)));
        try {
            HttpResponse<String> response = client.send(HttpRequest.newBuilder(URI.create(callbackUrl))
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(), HttpResponse.BodyHandlers.ofString());
            System.out.println("callback " + form.get("order_id") + " status " + status + ": " + response.body());
        } catch (IOException | InterruptedException e) {
            System.out.println("callback " + form.get("order_id") + " status " + status + " failed: " + e);
        }
    }

    private String sign(Map<String, String> params) {
        StringBuilder text = new StringBuilder(secret);
        new TreeMap<>(params).forEach((k, v) -> {
            if (!"sign".equals(k) && v != null && !v.isEmpty()) {
                text.append(k).append(v);
            }
        });
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
