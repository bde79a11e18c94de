/*
 * Stand-in for the Aliyun OSS object storage service that the programs reach through the aliyun-sdk-oss
 * OSSClient (005's OssConfig/OssUtils, 012/013/035's OSS utilities); it is not that service.
 * A small HTTP server on 127.0.0.1 (port 8301 by default) serving, path style (/<bucket>/<key>), the calls
 * the programs make: bucket check (any GET/HEAD on /<bucket>/), bucket creation (PUT /<bucket>/),
 * PutObject (PUT /<bucket>/<key>) and GetObject (GET /<bucket>/<key>), the last either with the client's
 * Authorization header or as a presigned link (Expires, OSSAccessKeyId, Signature). Every request is
 * checked against the HMAC-SHA1 signature of the key pair's secret; presigned links also expire.
 * A first path segment ending in ".com" stands for the service's domain name and is skipped, so that
 * an endpoint such as http://127.0.0.1:8301/oss.com gives links that the programs' ".com" rewriting keeps.
 * Objects are kept in memory. Arguments: [port] [accessKeyId:secret ...].
 */
package com.welvitor.zsmart.stubs.oss;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OssStub {

    /** Query names that take part in the signed resource. */
    private static final java.util.Set<String> SUB_RESOURCES = java.util.Set.of("acl", "location", "uploads",
            "uploadId", "partNumber", "logging", "website", "lifecycle", "referer", "cors", "stat", "append",
            "position", "delete", "tagging", "objectMeta", "bucketInfo");

    private final Map<String, String> secrets = new HashMap<>();
    private final Map<String, Map<String, Object[]>> buckets = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8301;
        OssStub stub = new OssStub();
        String[] pairs = args.length > 1 ? java.util.Arrays.copyOfRange(args, 1, args.length)
                : new String[] {"YOUR_ACCESS_KEY_ID:YOUR_ACCESS_KEY_SECRET",
                        "YOUR_PUBLIC_ACCESS_KEY_ID:YOUR_PUBLIC_ACCESS_KEY_SECRET"};
        for (String pair : pairs) {
            stub.secrets.put(pair.substring(0, pair.indexOf(':')), pair.substring(pair.indexOf(':') + 1));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", stub::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("OSS stand-in on 127.0.0.1:" + port);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String[] seg = path.substring(1).split("/", 2);
            if (seg[0].endsWith(".com")) {
                path = "/" + (seg.length > 1 ? seg[1] : "");
                seg = path.substring(1).split("/", 2);
            }
            String bucket = seg[0];
            String key = seg.length > 1 ? seg[1] : "";
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            String denied = checkSignature(ex, method, "/" + bucket + "/" + key, query);
            if (denied != null) {
                error(ex, 403, denied, bucket);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, Object[]> objects = buckets.get(bucket);
            if (key.isEmpty()) {
                if ("PUT".equals(method)) {
                    buckets.putIfAbsent(bucket, new ConcurrentHashMap<>());
                    send(ex, 200, null, new byte[0]);
                } else if (objects == null) {
                    error(ex, 404, "NoSuchBucket", bucket);
                } else {
                    // Any GET or HEAD on a bucket gets this fixed private ACL document, whatever
                    // the query. OSS answers a plain GET on a bucket with a listing of its
                    // objects, and gives the ACL only for ?acl.
                    send(ex, 200, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><AccessControlPolicy>"
                            + "<Owner><ID>stub</ID><DisplayName>stub</DisplayName></Owner><AccessControlList>"
                            + "<Grant>private</Grant></AccessControlList></AccessControlPolicy>").getBytes(StandardCharsets.UTF_8));
                }
            } else if ("PUT".equals(method)) {
                // a bucket comes into being with its first object too: without a JAXB implementation on the
                // programs' class path the client cannot read the NoSuchBucket answer, and takes it for "exists"
                objects = buckets.computeIfAbsent(bucket, b -> new ConcurrentHashMap<>());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                objects.put(key, new Object[] {body, type == null ? "application/octet-stream" : type});
                ex.getResponseHeaders().set("ETag", "\"" + hex(MessageDigest.getInstance("MD5").digest(body)) + "\"");
                send(ex, 200, null, new byte[0]);
            } else if (objects == null) {
                error(ex, 404, "NoSuchBucket", bucket);
            } else if ("GET".equals(method) || "HEAD".equals(method)) {
                Object[] object = objects.get(key);
                if (object == null) {
                    error(ex, 404, "NoSuchKey", bucket);
                } else {
                    byte[] data = (byte[]) object[0];
                    ex.getResponseHeaders().set("ETag", "\"" + hex(MessageDigest.getInstance("MD5").digest(data)) + "\"");
                    send(ex, 200, (String) object[1], "HEAD".equals(method) ? null : data);
                }
            } else if ("DELETE".equals(method)) {
                objects.remove(key);
                send(ex, 204, null, null);
            } else {
                // Other methods are refused here with 405, including the POST that OSS uses for
                // multipart uploads and appends.
                error(ex, 405, "MethodNotAllowed", bucket);
            }
        } catch (Exception e) {
            e.printStackTrace();
            error(ex, 500, "InternalError", "");
        }
    }

    /** Returns the error code when the request's signature (header or presigned link) does not hold. */
    private String checkSignature(HttpExchange ex, String method, String resource, Map<String, String> query)
            throws Exception {
        String authorization = ex.getRequestHeaders().getFirst("Authorization");
        String keyId;
        String signature;
        String date;
        if (authorization != null && authorization.startsWith("OSS ")) {
            keyId = authorization.substring(4, authorization.lastIndexOf(':'));
            signature = authorization.substring(authorization.lastIndexOf(':') + 1);
            // For header-signed requests this stub only folds the Date into the string to sign and
            // never compares it with the clock, so an old signed request still passes. OSS refuses
            // a request whose time is too far from its own.
            date = ex.getRequestHeaders().getFirst("Date");
        } else if (query.containsKey("Signature")) {
            keyId = query.get("OSSAccessKeyId");
            signature = query.get("Signature");
            date = query.get("Expires");
            if (date == null || Long.parseLong(date) < System.currentTimeMillis() / 1000) {
                return "AccessDenied";
            }
        } else {
            return "AccessDenied";
        }
        String secret = secrets.get(keyId);
        if (secret == null) {
            return "InvalidAccessKeyId";
        }
        // Content-MD5 only enters the string to sign; this stub never checks it against the body,
        // unlike OSS, which refuses an upload whose digest does not match.
        StringBuilder toSign = new StringBuilder(method).append('\n')
                .append(header(ex, "Content-MD5")).append('\n').append(header(ex, "Content-Type")).append('\n')
                .append(date == null ? "" : date).append('\n');
        TreeMap<String, String> ossHeaders = new TreeMap<>();
        ex.getRequestHeaders().forEach((name, values) -> {
            if (name.toLowerCase().startsWith("x-oss-")) {
                ossHeaders.put(name.toLowerCase(), values.get(0).trim());
            }
        });
        ossHeaders.forEach((name, value) -> toSign.append(name).append(':').append(value).append('\n'));
        toSign.append(resource);
        char separator = '?';
        for (String name : new TreeMap<>(query).keySet()) {
            if (SUB_RESOURCES.contains(name)) {
                toSign.append(separator).append(name);
                if (!query.get(name).isEmpty()) {
                    toSign.append('=').append(query.get(name));
                }
                separator = '&';
            }
        }
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String expected = Base64.getEncoder().encodeToString(mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)));
        return expected.equals(signature) ? null : "SignatureDoesNotMatch";
    }

    private static String header(HttpExchange ex, String name) {
        String value = ex.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String part : raw.split("&")) {
                int eq = part.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void error(HttpExchange ex, int status, String code, String bucket) throws IOException {
        send(ex, status, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code
                + "</Code><Message>" + code + "</Message><RequestId>" + Long.toHexString(System.nanoTime())
                + "</RequestId><HostId>127.0.0.1</HostId><BucketName>" + bucket + "</BucketName></Error>")
                .getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
