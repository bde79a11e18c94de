/*
 * Boots a web slice with only the listed beans and drives it through MockMvc, checking each answer
 * by HTTP status, body and JSON fields. Each Redis test calls assumeRedis first, writes keys under
 * random UUIDs, and removes them in finally, with expiries as a backstop. The aspect tests call
 * the proxied Jobs bean directly, while the web tests go through the dispatcher.
 */
package com.welvitor.zsmart.nros.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assumptions.assumeTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.welvitor.zsmart.nros.base.annotation.AppSecretController;
import com.welvitor.zsmart.nros.base.annotation.DistributedLock;
import com.welvitor.zsmart.nros.base.annotation.RateLimiterAop;
import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.aop.DistributedLockAspect;
import com.welvitor.zsmart.nros.base.aop.RateLimiterAspect;
import com.welvitor.zsmart.nros.base.config.SessionConfig;
import com.welvitor.zsmart.nros.base.constant.BaseConstant;
import com.welvitor.zsmart.nros.base.controller.TestStartController;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.exception.GlobalExHandler;
import com.welvitor.zsmart.nros.base.session.SessionUtils;
import com.welvitor.zsmart.nros.base.util.BizHttpHeader;
import com.welvitor.zsmart.nros.base.util.RuntimeContext;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.base.util.paas.CacheUtils;
import com.welvitor.zsmart.nros.common.session.SessionInfo;
import com.welvitor.zsmart.nros.common.session.UserInfo;

import java.net.Socket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.WebMvcTest;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.context.annotation.Import;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.stereotype.Service;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The web base as a program gets it: health probe, GlobalExHandler, the session check of a
 * @SessionController without a session (no Redis reached). Then, against the Redis server at
 * 127.0.0.1:6379 (those tests are skipped when none runs): a portal session, the app key and
 * secret, @DistributedLock and @RateLimiterAop. One context, as SessionUtils keeps the first
 * session manager handed to it.
 */
@WebMvcTest
@ContextConfiguration(classes = BaseWebTest.Ctx.class)
class BaseWebTest {

    /**
     * Declares exactly the beans the tests rely on; EnableAspectJAutoProxy is what lets the lock
     * and rate aspects wrap Jobs.
     */
    @Configuration
    @EnableAspectJAutoProxy
    @Import({GlobalExHandler.class, SessionConfig.class, SpringContextUtils.class, CacheUtils.class,
        DistributedLockAspect.class, RateLimiterAspect.class, UserController.class, AppController.class, Jobs.class,
        TestStartController.class, FailingController.class, GuardedController.class})
    static class Ctx {
        @Bean
        RedisConnectionFactory redisConnectionFactory() {
            // Only a connection factory bean; the Redis tests reach the server through it once
            // assumeRedis has passed.
            return new LettuceConnectionFactory("127.0.0.1", 6379);
        }
    }

    @SessionController
    static class UserController {
        @GetMapping("/t/me")
        public String me() {
            // Reads the session that the check stored for this request, so the body shows which
            // user the session belongs to.
            return SessionUtils.getSessionInfo().getUserInfo().getUserName();
        }
    }

    @AppSecretController
    static class AppController {
        /**
         * Mapping two paths to one method lets a test pass the secret check and still be refused
         * for a path outside the granted set.
         */
        @GetMapping({"/t/app", "/t/app-other"})
        public String app() {
            return "granted";
        }
    }

    /**
     * Declared as a bean, so calls through the injected reference pass through the aspect proxies;
     * a call from inside the class would not.
     */
    @Service
    static class Jobs {
        /**
         * #id is evaluated against the argument, and the test below expects the lock key to be
         * NROSLOCK:Jobs.locked: followed by that id.
         */
        @DistributedLock(value = "T-LOCK", key = "#id")
        public String locked(String id) {
            return "done " + id;
        }

        /**
         * Allows one call per id per minute; the test expects its key to be NROSRATE:Jobs.limited:
         * followed by the id.
         */
        @RateLimiterAop(value = "T-RATE", key = "#id", intervalTime = 1, timeUnit = TimeUnit.MINUTES)
        public String limited(String id) {
            return "ran " + id;
        }
    }

    private static void assumeRedis() {
        boolean up;
        // A plain TCP connect is enough to tell whether anything listens on the port, and any
        // failure counts as down.
        try (Socket ignored = new Socket("127.0.0.1", 6379)) {
            up = true;
        } catch (Exception e) {
            up = false;
        }
        // A failed assumption aborts the test as skipped rather than failed.
        assumeTrue(up, "no Redis at 127.0.0.1:6379");
    }

    @RestController
    static class FailingController {
        @GetMapping("/t/fail")
        public String fail() {
            // publish throws, so the return below is never reached; the test expects code T-0001
            // and the message with {} filled in as bad input.
            ExceptionHandler.publish("T-0001", "bad {}", "input");
            return "unreachable";
        }
    }

    @SessionController
    static class GuardedController {
        @GetMapping("/t/guarded")
        public String guarded() {
            // Reached only when the session check lets the request through.
            return "inside";
        }
    }

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private CacheUtils cacheUtils;

    @Autowired
    private RedisConnectionFactory factory;

    @Autowired
    private Jobs jobs;

    private RequestBuilder withSession(String uri, String sessionId) {
        // Sets the requested session id on the mock request, which is where the session check
        // reads the id in these tests.
        return get(uri).with(r -> {
            r.setRequestedSessionId(sessionId);
            return r;
        });
    }

    @Test
    void portalSessionInRedisOpensSessionControllers() throws Exception {
        assumeRedis();
        // Sets no value serializer, so values are written with RedisTemplate's default JDK
        // serialization, not as the JSON used by CacheUtils.
        RedisTemplate<String, Object> portal = new RedisTemplate<>();
        portal.setConnectionFactory(factory);
        portal.setKeySerializer(StringRedisSerializer.UTF_8);
        portal.setHashKeySerializer(StringRedisSerializer.UTF_8);
        portal.afterPropertiesSet();
        String live = UUID.randomUUID().toString();
        String expired = UUID.randomUUID().toString();
        SessionInfo info = new SessionInfo();
        UserInfo user = new UserInfo();
        user.setUserName("alice");
        info.setUserInfo(user);
        Map<String, Object> stale = new HashMap<>();
        // A last access 10 000 ms ago against an inactive limit of 1 makes this portal session
        // count as expired, even though its web session key is still present.
        stale.put(BaseConstant.LAST_ACCESSED_TIME, System.currentTimeMillis() - 10_000L);
        stale.put("maxInactiveInterval", 1);
        try {
            for (String id : Arrays.asList(live, expired)) {
                // Both ids get a web session key for 60 seconds, but only expired also gets the
                // portal hash below.
                portal.opsForValue().set(BaseConstant.WEB_SESSION_ID_PREFIX + id, info, 60, TimeUnit.SECONDS);
            }
            portal.opsForHash().putAll(BaseConstant.PORTAL_SESSION_KEY + expired, stale);
            // The live session answers with the user name; the expired session and an id with no
            // key at all both answer 401.
            mockMvc.perform(withSession("/t/me", live)).andExpect(status().isOk()).andExpect(content().string("alice"));
            mockMvc.perform(withSession("/t/me", expired)).andExpect(status().isUnauthorized());
            mockMvc.perform(withSession("/t/me", "unknown-" + live)).andExpect(status().isUnauthorized());
        } finally {
            // Removes all three keys even when an assertion fails.
            portal.delete(Arrays.asList(BaseConstant.WEB_SESSION_ID_PREFIX + live,
                BaseConstant.WEB_SESSION_ID_PREFIX + expired, BaseConstant.PORTAL_SESSION_KEY + expired));
        }
    }

    @Test
    void appSecretControllerNeedsKeySecretAndGrantedApi() throws Exception {
        assumeRedis();
        String key = "t-" + UUID.randomUUID();
        // The secret and the granted API set are stored with a 60-second expiry, and each granted
        // entry has the form method, dash, path.
        cacheUtils.set(BaseConstant.APP_SECRET_KEY_PREFIX + key, "s3cret", 60);
        cacheUtils.set(BaseConstant.APP_URL_KEY_PREFIX + key, new HashSet<>(Arrays.asList("GET-/t/app")), 60);
        try {
            // The right key and secret on a granted path pass. A wrong secret, a path outside the
            // set, and a request with no headers are each refused with 403.
            mockMvc.perform(get("/t/app").header("accessKeyId", key).header("accessKeySecret", "s3cret"))
                .andExpect(status().isOk()).andExpect(content().string("granted"));
            mockMvc.perform(get("/t/app").header("accessKeyId", key).header("accessKeySecret", "wrong"))
                .andExpect(status().isForbidden());
            mockMvc.perform(get("/t/app-other").header("accessKeyId", key).header("accessKeySecret", "s3cret"))
                .andExpect(status().isForbidden());
            mockMvc.perform(get("/t/app")).andExpect(status().isForbidden());
        } finally {
            cacheUtils.remove(BaseConstant.APP_SECRET_KEY_PREFIX + key);
            cacheUtils.remove(BaseConstant.APP_URL_KEY_PREFIX + key);
        }
    }

    @Test
    void distributedLockRefusesWhileHeldAndReleasesAfter() {
        assumeRedis();
        String id = UUID.randomUUID().toString();
        String lockKey = "NROSLOCK:Jobs.locked:" + id;
        // Another holder's value under the lock key means the lock for this id is already taken.
        cacheUtils.set(lockKey, "other-node", 60);
        try {
            // The refusal is a BusiException whose code is the annotation's value.
            assertEquals("T-LOCK", assertThrows(BusiException.class, () -> jobs.locked(id)).getErrorCode());
        } finally {
            cacheUtils.remove(lockKey);
        }
        // Once the key is gone the call runs, and afterwards the key is absent again, so the lock
        // is released when the method returns.
        assertEquals("done " + id, jobs.locked(id));
        assertNull(cacheUtils.get(lockKey));
    }

    @Test
    void rateLimiterRefusesSecondCallInInterval() {
        assumeRedis();
        String id = UUID.randomUUID().toString();
        try {
            // The first call in the interval runs; a second call with the same id is refused with
            // the annotation's value as its code.
            assertEquals("ran " + id, jobs.limited(id));
            assertEquals("T-RATE", assertThrows(BusiException.class, () -> jobs.limited(id)).getErrorCode());
        } finally {
            // Removes the rate key so that a rerun within the minute is not refused.
            cacheUtils.remove("NROSRATE:Jobs.limited:" + id);
        }
    }

    @Test
    void healthProbeAnswersSuccess() throws Exception {
        // Needs no Redis, because the probe controller answers directly.
        mockMvc.perform(get("/base/teststart/serviceAvailable"))
            .andExpect(status().isOk()).andExpect(content().string("success"));
    }

    @Test
    void busiExceptionIs406WithItsCode() throws Exception {
        // Expects a 406 whose JSON body holds the code, the formatted message and success false.
        mockMvc.perform(get("/t/fail"))
            .andExpect(status().isNotAcceptable())
            .andExpect(jsonPath("$.code").value("T-0001"))
            .andExpect(jsonPath("$.message").value("bad input"))
            .andExpect(jsonPath("$.success").value(false));
    }

    @Test
    void sessionControllerWithoutSessionIs401() throws Exception {
        // A request with no session id is refused with 401, and code 401 in the body, before the
        // controller runs.
        mockMvc.perform(get("/t/guarded"))
            .andExpect(status().isUnauthorized())
            .andExpect(jsonPath("$.code").value("401"));
    }

    @Test
    void refusedRequestLeavesNoCallerOnTheThread() throws Exception {
        // A userId header on its own does not open a session controller.
        mockMvc.perform(get("/t/guarded").header("userId", "7")).andExpect(status().isUnauthorized());
        // MockMvc runs the request on the test thread, so this reads that thread's RuntimeContext
        // and confirms the refused request left no user id behind.
        assertNull(RuntimeContext.getValue(BizHttpHeader.USERID));
    }
}
