/*
 * Stand-in for the SAP OData sales order service (API_SALES_ORDER_SRV/A_SalesOrder) that 044's SapController
 * posts sales orders to through sap.url.salesOrder; it is not that service.
 * A small HTTP server on 127.0.0.1 (port 8304 by default). Every call must carry the Basic credentials
 * (sap.userPassword) and the APIKey header (sap.key) it was given. A GET with "x-csrf-token: fetch" hands
 * out a CSRF token bound to a session cookie; a POST must bring that cookie and its token. A posted sales
 * order gets the next SalesOrder number and its items their item numbers, is kept in memory and is answered
 * (201) as an OData entry {"d": {...}}; a GET without fetch lists the orders.
 * Arguments: [port] [user:password] [apiKey] (default 8304 trt:trt trt-sap-key).
 */
package com.welvitor.zsmart.stubs.sap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class SapStub {

    private static final String PATH = "/sap/opu/odata/sap/API_SALES_ORDER_SRV/A_SalesOrder";

    private final String authorization;
    private final String apiKey;
    /** session cookie -> CSRF token */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<JSONObject> orders = new ArrayList<>();
    private final AtomicLong nextOrder = new AtomicLong(1000000);

    SapStub(String userPassword, String apiKey) {
        this.authorization = "Basic " + Base64.getEncoder().encodeToString(userPassword.getBytes(StandardCharsets.UTF_8));
        this.apiKey = apiKey;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8304;
        SapStub stub = new SapStub(args.length > 1 ? args[1] : "trt:trt", args.length > 2 ? args[2] : "trt-sap-key");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // The context matches by path prefix, so every path under this one, such as an entity key
        // like A_SalesOrder('1000000') or $count, reaches the same handler: a GET there lists all
        // kept orders, and query options such as $filter or $top are ignored, unlike an OData
        // service, which returns the addressed entity or count and applies those options.
        server.createContext(PATH, stub::handle);
        server.start();
        System.out.println("SAP stand-in on 127.0.0.1:" + port + PATH);
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        if (!authorization.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            ex.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"SAP\"");
            send(ex, 401, error("Logon failed"));
        } else if (!apiKey.equals(ex.getRequestHeaders().getFirst("APIKey"))) {
            send(ex, 401, error("Invalid API key"));
        } else if ("GET".equals(ex.getRequestMethod())) {
            if ("fetch".equalsIgnoreCase(ex.getRequestHeaders().getFirst("x-csrf-token"))) {
                String session = UUID.randomUUID().toString().replace("-", "");
                String token = Base64.getEncoder().encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
                tokens.put(session, token);
                ex.getResponseHeaders().add("set-cookie", "SAP_SESSIONID=" + session + "; path=/; HttpOnly");
                ex.getResponseHeaders().set("x-csrf-token", token);
            }
            JSONObject list = new JSONObject();
            synchronized (orders) {
                list.put("d", new JSONObject().fluentPut("results", new JSONArray(new ArrayList<>(orders))));
            }
            send(ex, 200, list);
        } else if ("POST".equals(ex.getRequestMethod())) {
            String session = cookie(ex.getRequestHeaders().getFirst("cookie"));
            String token = session == null ? null : tokens.get(session);
            if (token == null || !token.equals(ex.getRequestHeaders().getFirst("X-CSRF-Token"))) {
                ex.getResponseHeaders().set("x-csrf-token", "Required");
                send(ex, 403, error("CSRF token validation failed"));
                return;
            }
            JSONObject order;
            try {
                order = body.length == 0 ? new JSONObject() : JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                send(ex, 400, error("Failed to read the request payload: " + e.getMessage()));
                return;
            }
            order.put("SalesOrder", String.valueOf(nextOrder.getAndIncrement()));
            JSONObject items = order.getJSONObject("to_Item");
            if (items != null && items.getJSONArray("results") != null) {
                int number = 10;
                for (Object item : items.getJSONArray("results")) {
                    ((JSONObject) item).put("SalesOrder", order.getString("SalesOrder"));
                    ((JSONObject) item).putIfAbsent("SalesOrderItem", String.valueOf(number));
                    number += 10;
                }
            }
            synchronized (orders) {
                orders.add(order);
            }
            System.out.println("sales order " + order.getString("SalesOrder") + ": " + order.toJSONString());
            send(ex, 201, new JSONObject().fluentPut("d", order));
        } else {
            send(ex, 405, error("Method not allowed"));
        }
    }

    private static String cookie(String header) {
        if (header != null) {
            for (String part : header.split(";")) {
                if (part.trim().startsWith("SAP_SESSIONID=")) {
                    return part.trim().substring("SAP_SESSIONID=".length());
                }
            }
        }
        return null;
    }

    private static JSONObject error(String message) {
        return new JSONObject().fluentPut("error", new JSONObject().fluentPut("code", "SY/530")
                .fluentPut("message", new JSONObject().fluentPut("lang", "en").fluentPut("value", message)));
    }

    private static void send(HttpExchange ex, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
