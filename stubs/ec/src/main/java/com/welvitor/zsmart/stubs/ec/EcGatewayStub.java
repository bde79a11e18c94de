/*
 * Stand-in for the EC (online shop) gateway that the trt service pushes to (042's EC consumers through
 * ec.request.base-url plus sync-order-status, sync-refund-status, sync-refund-order); it is not that gateway.
 * A small HTTP server on 127.0.0.1 (port 8303 by default) serving POST /syncOrderStatus (order delivery
 * status), POST /syncRefundOrder (a refund order created in the trt service) and POST /syncRefundStatus
 * (a refund's status). It checks the fields each push needs, keeps the latest state of each order and
 * refund in memory (a refund order pushed again replaces the earlier one), and answers {"rspCd", "rspInf"}: "00000" on success.
 * Arguments: [port] (default 8303).
 */
package com.welvitor.zsmart.stubs.ec;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class EcGatewayStub {

    private final Map<String, JSONObject> orders = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> refunds = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8303;
        EcGatewayStub stub = new EcGatewayStub();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/syncOrderStatus", ex -> handle(ex, stub::orderStatus));
        server.createContext("/syncRefundOrder", ex -> handle(ex, stub::refundOrder));
        server.createContext("/syncRefundStatus", ex -> handle(ex, stub::refundStatus));
        server.start();
        System.out.println("EC gateway stand-in on 127.0.0.1:" + port);
    }

    private static void handle(HttpExchange ex, Function<JSONObject, String> push) throws IOException {
        String refused;
        try {
            refused = push.apply(JSON.parseObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        } catch (RuntimeException e) {
            refused = "bad request: " + e.getMessage();
        }
        JSONObject reply = new JSONObject(true);
        reply.put("rspCd", refused == null ? "00000" : "10001");
        reply.put("rspInf", refused == null ? "success" : refused);
        byte[] bytes = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String missing(JSONObject body, String... fields) {
        for (String field : fields) {
            if (body.get(field) == null || body.getString(field).isEmpty()) {
                return field + " is missing";
            }
        }
        return null;
    }

    private String orderStatus(JSONObject body) {
        String refused = missing(body, "originalTradeId", "salesOrderStatus");
        if (refused == null) {
            orders.merge(body.getString("originalTradeId"), body, (old, now) -> { old.putAll(now); return old; });
            System.out.println("order " + body.getString("originalTradeId") + " -> " + body.getString("salesOrderStatus"));
        }
        return refused;
    }

    private String refundOrder(JSONObject body) {
        String refused = missing(body, "originalTradeId", "refundNumber", "refundAmount");
        if (refused == null) {
            refunds.put(body.getString("refundNumber"), body);
            System.out.println("refund " + body.getString("refundNumber") + " of " + body.getString("originalTradeId")
                    + ": " + body.getString("refundAmount"));
        }
        return refused;
    }

    private String refundStatus(JSONObject body) {
        String refused = missing(body, "refundNumber", "refundStatus");
        if (refused == null) {
            refunds.merge(body.getString("refundNumber"), body, (old, now) -> { old.putAll(now); return old; });
            System.out.println("refund " + body.getString("refundNumber") + " -> " + body.getString("refundStatus"));
        }
        return refused;
    }
}
