/*
 * Stand-in for the A2P messaging cloud that the 002_sdk client calls; it is not that service.
 * A small HTTP server on 127.0.0.1 (port 8308 by default) serving only the SDK's calls under /a2p/api/v1:
 * the signed token request, sending text/template/file messages, message status, file upload, templates
 * and the account's inbound queue. Every call must carry a valid HmacSHA256 signature of the account's
 * secret; every SDK call must also carry a token it issued that has not expired. Everything it is sent is
 * kept in memory; each send puts one status report per recipient into the queue named after the
 * sender's access key id.
 */
package com.welvitor.zsmart.stubs.a2p;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class A2pCloudStub {

    private static final String SDK = "/a2p/api/v1/sdk/";
    private static final Pattern VARIABLE = Pattern.compile("\\$\\{(\\w+)}");
    private static final Pattern PHONE = Pattern.compile("\\+?\\d{5,15}");
    private static final Pattern QUEUE_POP = Pattern.compile("queue/([^/]+)/batchPopMessage");

    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Map<String, String> secrets;
    /** token -> {account, expiresAt} */
    private final Map<String, Object[]> tokens = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> messages = new ConcurrentHashMap<>();
    /** sourceInstanceId -> latest messageInstanceId sent with it */
    private final Map<String, String> bySource = new ConcurrentHashMap<>();
    private final Map<String, byte[]> resources = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> templates = new LinkedHashMap<>();
    private final Map<String, Deque<JSONObject>> queues = new ConcurrentHashMap<>();
    private final AtomicLong seq = new AtomicLong();
    private volatile int tokenSeconds = 3600;

    /**
     * @param secrets access key id -> secret of each account it accepts
     */
    public A2pCloudStub(int port, Map<String, String> secrets) throws IOException {
        this.secrets = secrets;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/a2p/api/v1/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Usage: A2pCloudStub [port] [accessKeyId:secret ...]; defaults 8308 and demo:demo-secret. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8308;
        Map<String, String> secrets = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            String[] pair = args[i].split(":", 2);
            secrets.put(pair[0], pair[1]);
        }
        if (secrets.isEmpty()) {
            secrets.put("demo", "demo-secret");
        }
        new A2pCloudStub(port, secrets);
        System.out.println("A2P cloud stand-in on http://127.0.0.1:" + port + " accounts " + secrets.keySet());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Lifetime in seconds of the tokens issued from now on. */
    public void setTokenSeconds(int tokenSeconds) {
        this.tokenSeconds = tokenSeconds;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JSONObject reply;
        try {
            String path = ex.getRequestURI().getPath();
            String account = checkSignature(ex, path);
            if (path.equals("/a2p/api/v1/signature")) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, new Object[] {account, System.currentTimeMillis() + tokenSeconds * 1000L});
                reply = ok().fluentPut("accessToken", token).fluentPut("expires", tokenSeconds);
            } else if (path.startsWith(SDK)) {
                Object[] token = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("x-a2p-token")));
                if (token == null || !token[0].equals(account) || (long) token[1] < System.currentTimeMillis()) {
                    throw new Refusal(401, "InvalidToken", "token is unknown, expired or of another account");
                }
                reply = dispatch(ex, path.substring(SDK.length()), account);
            } else {
                throw new Refusal(404, "NotFound", path);
            }
        } catch (Refusal r) {
            status = r.status;
            reply = new JSONObject().fluentPut("resultCode", r.code).fluentPut("errorMessage", r.getMessage());
        } catch (Exception e) {
            status = 500;
            reply = new JSONObject().fluentPut("resultCode", "InternalError").fluentPut("errorMessage", e.toString());
        }
        byte[] bytes = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Checks the x-a2p-* signature headers; returns the signing account. */
    private String checkSignature(HttpExchange ex, String path) throws Exception {
        String id = ex.getRequestHeaders().getFirst("x-a2p-access-key-id");
        String timestamp = ex.getRequestHeaders().getFirst("x-a2p-timestamp");
        String nonce = ex.getRequestHeaders().getFirst("x-a2p-nonce");
        String signature = ex.getRequestHeaders().getFirst("x-a2p-signature");
        String secret = id == null ? null : secrets.get(id);
        if (secret == null || timestamp == null || nonce == null || signature == null) {
            throw new Refusal(401, "InvalidAccessKeyId", "unknown access key id or missing signature headers");
        }
        if (Math.abs(System.currentTimeMillis() - Long.parseLong(timestamp)) > 15 * 60 * 1000L) {
            throw new Refusal(401, "RequestTimeTooSkewed", "timestamp is more than 15 minutes off");
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String toSign = ex.getRequestMethod() + "\n" + path + "\n" + id + "\n" + timestamp + "\n" + nonce;
        byte[] expected = mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8));
        if (!MessageDigest.isEqual(expected, Base64.getDecoder().decode(signature))) {
            throw new Refusal(401, "SignatureDoesNotMatch", "signature does not match");
        }
        return id;
    }

    private JSONObject dispatch(HttpExchange ex, String op, String account) throws Exception {
        String method = ex.getRequestMethod();
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        JSONObject json = "POST".equals(method) && !op.equals("file/upload") && body.length > 0
                ? JSONObject.parseObject(new String(body, StandardCharsets.UTF_8)) : new JSONObject();
        Matcher pop = QUEUE_POP.matcher(op);
        if ("POST".equals(method) && pop.matches()) {
            return popMessages(account, pop.group(1), json.getIntValue("num"));
        }
        if ("DELETE".equals(method) && op.startsWith("template/delTemplate/")) {
            synchronized (templates) {
                if (templates.remove(op.substring("template/delTemplate/".length())) == null) {
                    throw new Refusal(404, "TemplateNotExist", "no such template");
                }
            }
            return ok();
        }
        switch (method + " " + op) {
            case "POST message/sendText":
                return send(account, json, required(json, "bodyText"));
            case "POST message/sendMessage":
                JSONObject template = template(required(json, "templateCode"));
                String text = messageBody(template);
                JSONObject values = json.getJSONObject("variables");
                for (String name : variables(template)) {
                    if (values == null || values.getString(name) == null) {
                        return error("60031", "missing value of template variable " + name);
                    }
                    text = text.replace("${" + name + "}", values.getString(name));
                }
                return send(account, json, text);
            case "POST message/sendFile":
                byte[] data = resources.get(required(json, "resourceCode"));
                if (data == null) {
                    throw new Refusal(404, "ResourceNotExist", "no such resource");
                }
                return send(account, json, "[file " + json.getString("resourceCode") + ", " + data.length + " bytes]");
            case "GET message/queryMessageByInstanceId":
                String instanceId = query.containsKey("messageInstanceId") ? query.get("messageInstanceId")
                        : bySource.get(String.valueOf(query.get("sourceInstanceId")));
                if (instanceId == null || !messages.containsKey(instanceId)) {
                    throw new Refusal(404, "MessageNotExist", "no such message");
                }
                return ok().fluentPutAll(messages.get(instanceId));
            case "POST file/upload":
                if (body.length != Long.parseLong(query.getOrDefault("fileSize", "-1"))) {
                    return error("60030", "fileSize " + query.get("fileSize") + " differs from the " + body.length + " bytes sent");
                }
                StringBuilder code = new StringBuilder("RES");
                for (byte b : MessageDigest.getInstance("SHA-256").digest(body)) {
                    code.append(String.format("%02x", b));
                }
                String resourceCode = code.substring(0, 19);
                resources.put(resourceCode, body);
                return ok().fluentPut("resourceCode", resourceCode).fluentPut("fileName", query.get("fileName"))
                        .fluentPut("fileSize", body.length);
            case "GET template/queryTemplateList":
                return listTemplates(query);
            case "GET template/queryVariableByTemplateCode":
                return ok().fluentPut("variables", variables(template(query.get("templateCode"))));
            case "GET template/queryMessageBodyByTemplateCode":
                return ok().fluentPut("templateCode", query.get("templateCode"))
                        .fluentPut("messageBody", messageBody(template(query.get("templateCode"))));
            case "POST template/newOrModifyTemplate":
                return saveTemplate(json);
            default:
                throw new Refusal(404, "NotFound", method + " " + op);
        }
    }

    /** Keeps the message and queues one status report per recipient. */
    private JSONObject send(String account, JSONObject request, String bodyText) {
        String id = "M" + seq.incrementAndGet();
        int delivered = 0;
        String[] phones = required(request, "senders").split(",");
        for (String phone : phones) {
            boolean ok = PHONE.matcher(phone.trim()).matches();
            delivered += ok ? 1 : 0;
            queues.computeIfAbsent(account, k -> new ArrayDeque<>()).add(new JSONObject()
                    .fluentPut("messageId", "R" + seq.incrementAndGet()).fluentPut("messageInstanceId", id)
                    .fluentPut("sourceInstanceId", request.getString("sourceInstanceId"))
                    .fluentPut("phone", phone.trim()).fluentPut("status", ok ? "DELIVERED" : "FAILED")
                    .fluentPut("time", Instant.now().toString()));
        }
        if (request.getString("sourceInstanceId") != null) {
            bySource.put(request.getString("sourceInstanceId"), id);
        }
        String status = delivered == phones.length ? "DELIVERED" : delivered == 0 ? "FAILED" : "PARTIAL";
        messages.put(id, new JSONObject().fluentPut("messageInstanceId", id)
                .fluentPut("sourceInstanceId", request.getString("sourceInstanceId"))
                .fluentPut("senders", request.getString("senders")).fluentPut("bodyText", bodyText)
                .fluentPut("status", status));
        return ok().fluentPut("messageInstanceId", id).fluentPut("sourceInstanceId", request.getString("sourceInstanceId"))
                .fluentPut("count", delivered);
    }

    /** The account's own queue is named after its access key id. */
    private JSONObject popMessages(String account, String queueName, int num) {
        if (!queueName.equals(account)) {
            throw new Refusal(404, "QueueNotExist", "no queue " + queueName + " for this account");
        }
        List<JSONObject> popped = new ArrayList<>();
        Deque<JSONObject> queue = queues.computeIfAbsent(account, k -> new ArrayDeque<>());
        synchronized (queue) {
            while (popped.size() < num && !queue.isEmpty()) {
                popped.add(queue.poll());
            }
        }
        return ok().fluentPut("messages", popped);
    }

    private JSONObject saveTemplate(JSONObject json) {
        JSONArray pages = json.getJSONArray("page");
        for (int i = 0; pages != null && i < pages.size(); i++) {
            JSONObject resource = pages.getJSONObject(i).getJSONObject("resource");
            try {
                Base64.getDecoder().decode(resource.getString("resourceData"));
            } catch (RuntimeException e) {
                return error("60023", "resourceData of page " + (i + 1) + " is not Base64");
            }
        }
        synchronized (templates) {
            JSONObject template;
            if ("new".equals(json.getString("action"))) {
                required(json, "templateName");
                required(json, "tags");
                if (pages == null || pages.isEmpty()) {
                    return error("60028", "missing page");
                }
                template = new JSONObject().fluentPut("templateCode", "T" + seq.incrementAndGet());
                templates.put(template.getString("templateCode"), template);
            } else {
                template = template(required(json, "templateCode"));
            }
            for (String key : new String[] {"templateName", "tags", "format", "page"}) {
                if (json.containsKey(key)) {
                    template.put(key, json.get(key));
                }
            }
            return ok().fluentPut("templateCode", template.getString("templateCode"));
        }
    }

    private JSONObject listTemplates(Map<String, String> query) {
        int index = Integer.parseInt(query.getOrDefault("index", "1"));
        int size = Integer.parseInt(query.getOrDefault("size", "10"));
        String name = query.getOrDefault("templateName", "");
        List<JSONObject> matching = new ArrayList<>();
        synchronized (templates) {
            for (JSONObject t : templates.values()) {
                if (t.getString("templateName").contains(name)) {
                    matching.add(new JSONObject().fluentPut("templateCode", t.get("templateCode"))
                            .fluentPut("templateName", t.get("templateName")).fluentPut("tags", t.get("tags"))
                            .fluentPut("format", t.get("format")));
                }
            }
        }
        int from = Math.min((index - 1) * size, matching.size());
        return ok().fluentPut("total", matching.size())
                .fluentPut("templates", matching.subList(from, Math.min(from + size, matching.size())));
    }

    private JSONObject template(String code) {
        synchronized (templates) {
            JSONObject template = code == null ? null : templates.get(code);
            if (template == null) {
                throw new Refusal(404, "TemplateNotExist", "no such template");
            }
            return template;
        }
    }

    /** Title and description of each page, one per line. */
    private static String messageBody(JSONObject template) {
        StringBuilder text = new StringBuilder();
        JSONArray pages = template.getJSONArray("page");
        for (int i = 0; i < pages.size(); i++) {
            JSONObject page = pages.getJSONObject(i);
            text.append(i > 0 ? "\n" : "").append(page.getString("title")).append("\n").append(page.getString("description"));
        }
        return text.toString();
    }

    private static List<String> variables(JSONObject template) {
        Set<String> names = new LinkedHashSet<>();
        Matcher m = VARIABLE.matcher(messageBody(template));
        while (m.find()) {
            names.add(m.group(1));
        }
        return new ArrayList<>(names);
    }

    private static String required(JSONObject json, String name) {
        String value = json.getString(name);
        if (value == null || value.isEmpty()) {
            throw new Refusal(400, "MissingParameter", "missing " + name);
        }
        return value;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    private static JSONObject ok() {
        return new JSONObject().fluentPut("resultCode", "0");
    }

    private static JSONObject error(String code, String message) {
        return new JSONObject().fluentPut("resultCode", code).fluentPut("errorMessage", message);
    }

    private static final class Refusal extends RuntimeException {
        private final int status;
        private final String code;

        Refusal(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }
}
