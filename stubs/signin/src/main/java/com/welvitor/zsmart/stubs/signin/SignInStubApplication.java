/*
 * Stand-in for the portal's sign-in (the portal that creates the admin sessions is not in the tree);
 * it is not that portal. POST /login with userName and password (form or query parameters) checks them
 * against its own list (users.properties, SHA-256 of the password) and writes the session the way the
 * programs' session check (005's RedisSessionManager) reads it, in the Spring Session layout:
 *   nrosportal:<ns>:NROSSESS#<id>  -> the JDK-serialized SessionInfo,
 *   nrosportal:<ns>:NROSUSER#<userId> -> the session id,
 *   <ns>:sessions:<id>             -> hash creationTime, lastAccessedTime, maxInactiveInterval;
 * then sets the session cookie and answers the session id. POST /logout removes the caller's session.
 */
package com.welvitor.zsmart.stubs.signin;

import com.welvitor.zsmart.nros.common.session.SessionInfo;
import com.welvitor.zsmart.nros.common.session.UserInfo;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.JdkSerializationRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CookieValue;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@SpringBootApplication
@RestController
public class SignInStubApplication {

    private final RedisTemplate<String, Object> redis = new RedisTemplate<>();

    private final Properties users = new Properties();

    private final String namespace;

    private final String cookieName;

    private final int maxInactiveInterval;

    public SignInStubApplication(RedisConnectionFactory connectionFactory,
            @Value("${portal.session.redis.namespace:nrosportal9.1.7}") String namespace,
            @Value("${portal.session.cookie-name:NROSSESSIONID}") String cookieName,
            @Value("${portal.session.max-inactive-interval:1800}") int maxInactiveInterval) throws IOException {
        redis.setConnectionFactory(connectionFactory);
        redis.setKeySerializer(StringRedisSerializer.UTF_8);
        redis.setHashKeySerializer(StringRedisSerializer.UTF_8);
        redis.setValueSerializer(new JdkSerializationRedisSerializer());
        redis.setHashValueSerializer(new JdkSerializationRedisSerializer());
        redis.afterPropertiesSet();
        try (Reader in = new InputStreamReader(getClass().getResourceAsStream("/users.properties"), StandardCharsets.UTF_8)) {
            users.load(in);
        }
        this.namespace = namespace;
        this.cookieName = cookieName;
        this.maxInactiveInterval = maxInactiveInterval;
    }

    public static void main(String[] args) {
        SpringApplication.run(SignInStubApplication.class, args);
    }

    @PostMapping("/login")
    public ResponseEntity<Map<String, Object>> login(@RequestParam("userName") String userName,
            @RequestParam("password") String password, HttpServletResponse response) throws NoSuchAlgorithmException {
        String entry = users.getProperty(userName);
        String[] user = entry == null ? null : entry.split(",");
        if (user == null || !MessageDigest.isEqual(user[0].getBytes(StandardCharsets.US_ASCII),
                hex(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8))).getBytes(StandardCharsets.US_ASCII))) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("success", false);
            body.put("msg", "user name or password is wrong");
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).body(body);
        }
        String sessionId = UUID.randomUUID().toString();
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(Long.valueOf(user[1]));
        userInfo.setUserName(user[2]);
        SessionInfo sessionInfo = new SessionInfo();
        sessionInfo.setSessionId(sessionId);
        sessionInfo.setUserId(userInfo.getUserId());
        sessionInfo.setUserInfo(userInfo);
        sessionInfo.setStaffId(user.length > 3 ? user[3] : null);
        long now = System.currentTimeMillis();
        Map<String, Object> hash = new LinkedHashMap<>();
        hash.put("creationTime", now);
        hash.put("lastAccessedTime", now);
        hash.put("maxInactiveInterval", maxInactiveInterval);
        // Spring Session sets an expiry on this hash and keeps an expires key for it. This stub
        // sets none, so the session keys stay in Redis until /logout removes them.
        redis.opsForHash().putAll(namespace + ":sessions:" + sessionId, hash);
        redis.opsForValue().set(prefix() + "NROSSESS#" + sessionId, sessionInfo);
        redis.opsForValue().set(prefix() + "NROSUSER#" + userInfo.getUserId(), sessionId);
        Cookie cookie = new Cookie(cookieName, sessionId);
        cookie.setPath("/");
        cookie.setHttpOnly(true);
        response.addCookie(cookie);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", true);
        body.put("sessionId", sessionId);
        body.put("userId", userInfo.getUserId());
        body.put("userName", userInfo.getUserName());
        return ResponseEntity.ok(body);
    }

    @PostMapping("/logout")
    public Map<String, Object> logout(@CookieValue(name = "${portal.session.cookie-name:NROSSESSIONID}", required = false) String cookie,
            @RequestParam(value = "sessionId", required = false) String sessionId) {
        String id = sessionId != null ? sessionId : cookie;
        Object value = id == null ? null : redis.opsForValue().get(prefix() + "NROSSESS#" + id);
        if (value instanceof SessionInfo) {
            Long userId = ((SessionInfo) value).getUserId();
            if (id.equals(redis.opsForValue().get(prefix() + "NROSUSER#" + userId))) {
                redis.delete(prefix() + "NROSUSER#" + userId);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", id != null && Boolean.TRUE.equals(redis.delete(prefix() + "NROSSESS#" + id)));
        if (id != null) {
            redis.delete(namespace + ":sessions:" + id);
        }
        return body;
    }

    private String prefix() {
        return "nrosportal:" + namespace + ":";
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
