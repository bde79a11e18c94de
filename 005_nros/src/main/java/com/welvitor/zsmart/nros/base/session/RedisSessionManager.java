package com.welvitor.zsmart.nros.base.session;

import com.welvitor.zsmart.nros.base.constant.BaseConstant;
import com.welvitor.zsmart.nros.common.session.SessionInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;

import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.JdkSerializationRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * @description Sessions shared with the portal through Redis, in the layout the portal writes
 * (string keys, JDK-serialized values as Spring Session does):
 * <ul>
 * <li>BaseConstant.WEB_SESSION_ID_PREFIX + session id: the SessionInfo of a web session;</li>
 * <li>BaseConstant.API_USER_ID_PREFIX + user id: the SessionInfo (or the session id) of a user;</li>
 * <li>BaseConstant.PORTAL_SESSION_KEY + session id: the portal's Spring Session hash, whose
 * lastAccessedTime and maxInactiveInterval decide whether the session has expired.</li>
 * </ul>
 * A session found there is kept on this node for LOCAL_TTL_MS, and is the current session of the
 * thread until the request ends.
 */
public class RedisSessionManager implements SessionManager {

    /**
     * Counted from when the copy was loaded, not renewed on use. After 60 s the copy is dropped
     * and the portal session must be read again.
     */
    static final long LOCAL_TTL_MS = 60_000L;

    private static final String MAX_INACTIVE_INTERVAL = "maxInactiveInterval";

    /**
     * The template is built here rather than taken as a shared bean, so its serializers match the
     * portal's layout.
     */
    private final RedisTemplate<String, Object> redisTemplate = new RedisTemplate<>();

    /**
     * Each value is {SessionInfo, load time in milliseconds as Long}.
     */
    private final Map<String, Object[]> localSessions = new ConcurrentHashMap<>();

    /**
     * Pooled threads carry this over to the next request unless it is cleared when a request ends.
     */
    private final ThreadLocal<SessionInfo> current = new ThreadLocal<>();

    public RedisSessionManager(RedisConnectionFactory connectionFactory) {
        redisTemplate.setConnectionFactory(connectionFactory);
        redisTemplate.setKeySerializer(StringRedisSerializer.UTF_8);
        redisTemplate.setHashKeySerializer(StringRedisSerializer.UTF_8);
        redisTemplate.setValueSerializer(new JdkSerializationRedisSerializer());
        redisTemplate.setHashValueSerializer(new JdkSerializationRedisSerializer());
        // The template is made with new, so Spring does not initialize it; this call must follow
        // the setters.
        redisTemplate.afterPropertiesSet();
    }

    @Override
    public boolean hasValidSession(HttpServletRequest request) {
        // The id the client sent in its cookie or URL, whether or not the container knows it.
        return hasValidSessionBySessionId(request.getRequestedSessionId());
    }

    @Override
    public boolean hasValidSessionBySessionId(String sessionId) {
        if (sessionId == null) {
            return false;
        }
        // Only this node's copy counts. A session not yet loaded by hasValidOriginalSession is
        // reported invalid here.
        Object[] local = localSessions.get(sessionId);
        if (local == null) {
            return false;
        }
        // Example: loaded at 1,000,000 ms, the copy is dropped once the clock passes 1,060,000 ms.
        if (System.currentTimeMillis() - (Long) local[1] > LOCAL_TTL_MS) {
            localSessions.remove(sessionId);
            return false;
        }
        current.set((SessionInfo) local[0]);
        return true;
    }

    @Override
    public boolean hasValidOriginalSession(String sessionId) {
        // An expired portal session is refused before its SessionInfo is read.
        if (sessionId == null || sessionId.isEmpty() || portalSessionExpired(sessionId)) {
            return false;
        }
        Object value = redisTemplate.opsForValue().get(BaseConstant.WEB_SESSION_ID_PREFIX + sessionId);
        if (!(value instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) value;
        // Fills in the id so removeLocalSession can find this entry.
        if (sessionInfo.getSessionId() == null) {
            sessionInfo.setSessionId(sessionId);
        }
        localSessions.put(sessionId, new Object[] {sessionInfo, System.currentTimeMillis()});
        current.set(sessionInfo);
        return true;
    }

    @Override
    public boolean hasValidSessionByUserId(String userId) {
        // A SessionInfo stored directly is used without an expiry check or a local copy. A String
        // is a session id, tried locally and then at the portal.
        Object value = redisTemplate.opsForValue().get(BaseConstant.API_USER_ID_PREFIX + userId);
        if (value instanceof SessionInfo) {
            current.set((SessionInfo) value);
            return true;
        }
        if (value instanceof String) {
            String sessionId = (String) value;
            return hasValidSessionBySessionId(sessionId) || hasValidOriginalSession(sessionId);
        }
        return false;
    }

    @Override
    public SessionInfo getSessionInfo() {
        return current.get();
    }

    @Override
    public void updateSessionLastAccessTime(String sessionId) {
        String key = BaseConstant.PORTAL_SESSION_KEY + sessionId;
        // Only an existing hash is updated, so a vanished session is not recreated. The boxed Long
        // is the type portalSessionExpired expects.
        if (sessionId != null && Boolean.TRUE.equals(redisTemplate.hasKey(key))) {
            redisTemplate.opsForHash().put(key, BaseConstant.LAST_ACCESSED_TIME, System.currentTimeMillis());
        }
    }

    @Override
    public void removeLocalSession() {
        // Also drops this node's copy, so the next check goes back to Redis.
        SessionInfo sessionInfo = current.get();
        if (sessionInfo != null && sessionInfo.getSessionId() != null) {
            localSessions.remove(sessionInfo.getSessionId());
        }
        current.remove();
    }

    /**
     * Ends the thread's hold on its session (the node keeps its copy).
     */
    public void clearCurrent() {
        current.remove();
    }

    /**
     * True when the portal's Spring Session hash exists and its last access is older than its
     * maximum inactive interval (a negative interval never expires). No hash: not expired.
     */
    private boolean portalSessionExpired(String sessionId) {
        List<Object> values = redisTemplate.opsForHash().multiGet(BaseConstant.PORTAL_SESSION_KEY + sessionId,
            Arrays.asList(BaseConstant.LAST_ACCESSED_TIME, MAX_INACTIVE_INTERVAL));
        // A missing field, or one of another type, counts as not expired.
        if (!(values.get(0) instanceof Long) || !(values.get(1) instanceof Integer)) {
            return false;
        }
        int maxInactive = (Integer) values.get(1);
        // The long multiply keeps large intervals from overflowing. Example: last access 1,000,000
        // ms with interval 1800 expires after 2,800,000 ms.
        return maxInactive >= 0 && (Long) values.get(0) + maxInactive * 1000L < System.currentTimeMillis();
    }
}
