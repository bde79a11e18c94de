/*
 * Stand-in for the V8 SSO server (a sign-in service outside this project). It is not the real
 * server: it signs a user in by user code alone (no password check) and sends the browser back
 * to the application with a service ticket, encrypted (block TEA) with the key it shares with
 * the application, in the form the portal's Portal4V8SsoFilter reads:
 * userId#ip#serviceId#startMillis#expiryMillis#sessionKey#userName#ticketKey.
 *
 * Settings (system properties): sso.port (8320), sso.shareKey (portal-share-key),
 * sso.ticketLifeMillis (60000), sso.app.<appId> = base URL of that application
 * (sso.app.portal defaults to http://127.0.0.1:8091).
 */
package com.welvitor.zsmart.stubs.v8sso;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class V8SsoServer {

    private static final int DELTA = 0x9E3779B9;
    private static final SecureRandom RANDOM = new SecureRandom();
    /** SSO session id (cookie SSO_SESSION) -> signed-in user code */
    private static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("sso.port", 8320);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/sso/SSOLogin.do", V8SsoServer::login);
        server.start();
        System.out.println("V8 SSO stand-in on http://127.0.0.1:" + port + "/sso/SSOLogin.do");
    }

    private static void login(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        String sessionId = cookie != null && cookie.contains("SSO_SESSION=")
            ? cookie.replaceAll(".*SSO_SESSION=([0-9a-f]+).*", "$1") : null;
        if ("SSO_LOGOUT_FROM_CLIENT".equals(q.get("SSOAction"))) {
            if (sessionId != null) {
                SESSIONS.remove(sessionId);
            }
            reply(ex, 200, "Signed out of SSO.");
            return;
        }
        String appId = q.get("appId");
        String appUrl = appId == null ? null
            : System.getProperty("sso.app." + appId, "portal".equals(appId) ? "http://127.0.0.1:8091" : null);
        if (appUrl == null) {
            reply(ex, 400, "Unknown appId: " + appId);
            return;
        }
        String userCode = q.get("userCode");
        if (userCode == null && sessionId != null && q.get("SSO_ERROR_CODE") == null) {
            userCode = SESSIONS.get(sessionId);
        }
        if (userCode == null || userCode.isEmpty() || userCode.contains("#")) {
            reply(ex, 200, "<html><body>" + (q.containsKey("SSO_ERROR_CODE") ? "<p>SSO error " + q.get("SSO_ERROR_CODE").replaceAll("\\W", "") + "</p>" : "")
                + "<form action='SSOLogin.do'><input type='hidden' name='appId' value='" + appId + "'/>"
                + "User code: <input name='userCode'/> <button>Sign in</button></form></body></html>");
            return;
        }
        if (sessionId == null || !userCode.equals(SESSIONS.get(sessionId))) {
            sessionId = randomHex();
            SESSIONS.put(sessionId, userCode);
            ex.getResponseHeaders().add("Set-Cookie", "SSO_SESSION=" + sessionId + "; Path=/sso; HttpOnly");
        }
        long now = System.currentTimeMillis();
        String ticketKey = randomHex();
        String ticket = String.join("#", userCode, ex.getRemoteAddress().getAddress().getHostAddress(), appId,
            String.valueOf(now), String.valueOf(now + Long.getLong("sso.ticketLifeMillis", 60000L)), randomHex(),
            userCode, ticketKey);
        String target = appUrl + "/LoginFromSso.do?ticketST=" + encrypt(ticket, System.getProperty("sso.shareKey",
            "portal-share-key")) + "&ticketKey=" + ticketKey + "&S_NICK_ID=" + sessionId;
        ex.getResponseHeaders().add("Location", target);
        reply(ex, 302, "");
    }

    /** Block TEA (XXTEA) encryption: UTF-8 text zero padded to whole 32-bit words (at least two), big-endian, hex out. */
    public static String encrypt(String plain, String key) {
        byte[] data = plain.getBytes(StandardCharsets.UTF_8);
        int n = Math.max(2, (data.length + 3) / 4);
        int[] v = new int[n];
        ByteBuffer.wrap(Arrays.copyOf(data, n * 4)).asIntBuffer().get(v);
        int[] k = new int[4];
        ByteBuffer.wrap(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16)).asIntBuffer().get(k);
        int rounds = 6 + 52 / n;
        int sum = 0;
        int z = v[n - 1];
        int y;
        while (rounds-- > 0) {
            sum += DELTA;
            int e = (sum >>> 2) & 3;
            for (int p = 0; p < n; p++) {
                y = v[(p + 1) % n];
                z = v[p] += (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((sum ^ y) + (k[(p & 3) ^ e] ^ z));
            }
        }
        StringBuilder hex = new StringBuilder();
        for (int word : v) {
            hex.append(String.format("%08x", word));
        }
        return hex.toString();
    }

    private static String randomHex() {
        return String.format("%016x", RANDOM.nextLong());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return map;
    }

    private static void reply(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "text/html; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
