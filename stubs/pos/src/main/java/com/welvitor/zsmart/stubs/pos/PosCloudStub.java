/*
 * Stand-in for the POS cloud that the trt service calls (042's syncOrderToPOS, cloud.pos.createO2OOrder,
 * and 040's delivery sync, cloud.pos.syncDelivery); it is not that service.
 * A small HTTP server on 127.0.0.1 (port 8302 by default) serving POST /pos/createO2OOrder and
 * POST /pos/syncDelivery. Each JSON body carries a "Token": the auth code, Base64 of
 * "CHANNEL=RPCAUTHCODE|@APPID=..|@APPSECRET=..|@CLIENTID=..|@TIME=<epoch ms>|@NTP=.." with '/' written
 * as '|' (and '+', '=' as '_', '-'). The token must name this stand-in's app id, secret and client id
 * and be no older than five minutes. Orders are kept by OrderID, delivery lines by Billid and HH (a resend
 * replaces the earlier one). Answers {"RequestId", "Code", "Message", "Data"}, Code 0 on success.
 * Arguments: [port] [appId:appSecret:clientId] (default 8302 trt:trt-secret:trt-client).
 */
package com.welvitor.zsmart.stubs.pos;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PosCloudStub {

    private static final long TOKEN_AGE_MS = 300_000L;

    private final String[] account;
    private final Map<String, JSONObject> orders = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> deliveries = new ConcurrentHashMap<>();

    PosCloudStub(String[] account) {
        this.account = account;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8302;
        PosCloudStub stub = new PosCloudStub((args.length > 1 ? args[1] : "trt:trt-secret:trt-client").split(":"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/pos/createO2OOrder", ex -> stub.handle(ex, true));
        server.createContext("/pos/syncDelivery", ex -> stub.handle(ex, false));
        server.start();
        System.out.println("POS cloud stand-in on 127.0.0.1:" + port);
    }

    private void handle(HttpExchange ex, boolean order) throws IOException {
        JSONObject reply = new JSONObject(true);
        reply.put("RequestId", UUID.randomUUID().toString());
        try {
            JSONObject body = JSON.parseObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String refused = checkToken(body.getString("Token"));
            if (refused == null) {
                body.remove("Token");
                refused = order ? createOrder(body, reply) : syncDelivery(body, reply);
            }
            reply.put("Code", refused == null ? 0 : 1);
            reply.put("Message", refused == null ? "success" : refused);
        } catch (RuntimeException e) {
            reply.put("Code", 1);
            reply.put("Message", "bad request: " + e.getMessage());
        }
        byte[] bytes = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Returns why the auth code is refused, or null when it holds. */
    private String checkToken(String token) {
        if (token == null || token.isEmpty()) {
            return "Token is missing";
        }
        String text;
        try {
            text = new String(Base64.getDecoder().decode(token.replace('|', '/').replace('_', '+').replace('-', '=')),
                    StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "Token is not readable";
        }
        Map<String, String> fields = new HashMap<>();
        for (String part : text.split("\\|@?")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                fields.put(part.substring(0, eq), part.substring(eq + 1));
            }
        }
        if (!"RPCAUTHCODE".equals(fields.get("CHANNEL")) || !account[0].equals(fields.get("APPID"))
                || !account[1].equals(fields.get("APPSECRET")) || !account[2].equals(fields.get("CLIENTID"))) {
            return "Token is not valid";
        }
        try {
            if (Math.abs(System.currentTimeMillis() - Long.parseLong(fields.get("TIME"))) > TOKEN_AGE_MS) {
                return "Token has expired";
            }
        } catch (NumberFormatException e) {
            return "Token has no time";
        }
        return null;
    }

    private String createOrder(JSONObject body, JSONObject reply) {
        String orderId = body.getString("OrderID");
        if (orderId == null || orderId.isEmpty()) {
            return "OrderID is missing";
        }
        orders.put(orderId, body);
        JSONObject data = new JSONObject(true);
        data.put("OrderID", orderId);
        data.put("PickUpCode", body.getString("PickUpCode"));
        reply.put("Data", data);
        System.out.println("O2O order " + orderId + ": " + body.toJSONString());
        return null;
    }

    private String syncDelivery(JSONObject body, JSONObject reply) {
        for (String field : new String[] {"Billid", "HH", "Quantity", "Subbh"}) {
            if (body.get(field) == null || body.getString(field).isEmpty()) {
                return field + " is missing";
            }
        }
        String key = body.getString("Billid") + "/" + body.getString("HH");
        deliveries.put(key, body);
        JSONObject data = new JSONObject(true);
        data.put("Billid", body.getString("Billid"));
        data.put("HH", body.getString("HH"));
        reply.put("Data", data);
        System.out.println("delivery " + key + ": " + body.toJSONString());
        return null;
    }
}
