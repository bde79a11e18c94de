/*
 * Sends a POST with either a JSON or a url-encoded form body and returns the reply body as UTF-8
 * text. Both public overloads build the body and content type, then share one private sender. That
 * sender sets timeouts, writes the body, reads the reply and throws on HTTP errors.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Posts to the outside hosts (POS, EC gateway, Meituan, kuaidi100) and returns the reply body.
 */
public class HttpUtils {

    /** posts a JSON body */
    public static String postHttp(String url, String json) throws IOException {
        return post(url, "application/json;charset=UTF-8", json);
    }

    /** posts a form */
    public static String postHttp(String url, Map<String, String> form) throws IOException {
        StringBuilder body = new StringBuilder();
        // Pairs are joined with '&' in the map's iteration order, and a null value is sent empty;
        // {a=1, b=null} iterated in that order gives "a=1&b=".
        for (Map.Entry<String, String> e : form.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                .append(e.getValue() == null ? "" : URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        return post(url, "application/x-www-form-urlencoded;charset=UTF-8", body.toString());
    }

    private static String post(String url, String contentType, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        // Connecting waits at most 10 s and each read at most 30 s, so a stalled host ends in a
        // timeout exception rather than a hung thread.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(30000);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", contentType);
        // The body is encoded as UTF-8 to match the charset declared in the header, and the stream
        // is closed before the response code is read.
        try (OutputStream os = connection.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        // Codes of 400 and up are read from the error stream, which can be null; that is why the
        // null check follows.
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                in.transferTo(out);
            }
            String reply = out.toString(StandardCharsets.UTF_8.name());
            // The body is read before throwing, so the message carries the host's reply, such as
            // "HTTP 500 from" the url followed by the body.
            if (code >= 400) {
                throw new IOException("HTTP " + code + " from " + url + ": " + reply);
            }
            return reply;
        } finally {
            // Runs whether the call returns or throws.
            connection.disconnect();
        }
    }
}
