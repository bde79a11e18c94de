/*
 * Runs once per request before the controller. preHandle fills the thread's context from headers,
 * then picks a check from the controller class's annotations; a RuntimeException from either step
 * clears state and propagates. afterCompletion does the clearing, removing the context and the
 * manager's current session. The manager and the cache are looked up through ObjectProvider while
 * the request is handled, and the manager may be absent. A class gets at most one check, and the
 * session check wins when both annotations are present.
 */
package com.welvitor.zsmart.nros.base.interceptor;

import com.welvitor.zsmart.nros.base.annotation.AppSecretController;
import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.constant.BaseConstant;
import com.welvitor.zsmart.nros.base.exception.AppSecretException;
import com.welvitor.zsmart.nros.base.exception.SessionException;
import com.welvitor.zsmart.nros.base.session.RedisSessionManager;
import com.welvitor.zsmart.nros.base.session.SessionUtils;
import com.welvitor.zsmart.nros.base.util.BizHttpHeader;
import com.welvitor.zsmart.nros.base.util.RuntimeContext;
import com.welvitor.zsmart.nros.base.util.paas.CacheUtils;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * Before a controller runs: copies the caller's identity headers into RuntimeContext (the userId
 * and userName headers that FeignInterceptor sends become user_id and user_name), then
 * <ul>
 * <li>for a @SessionController requires a valid session for the request's session cookie, else
 * SessionException (401);</li>
 * <li>for an @AppSecretController requires the accessKeyId and accessKeySecret headers to match
 * the secret cached under NROSAPPSECRET:&lt;key&gt;, and "METHOD-uri" (the full request URI, context
 * path included) to be one of the APIs
 * cached under NROSAPPURL:&lt;key&gt; or to match a pattern under NROSAPPURLREGEX:&lt;key&gt;, else
 * AppSecretException (403).</li>
 * </ul>
 * The thread's context and session are cleared when the request ends.
 */
public class AccessCheckInterceptor implements HandlerInterceptor {

    public static final String ACCESS_KEY_ID = "accessKeyId";

    public static final String ACCESS_KEY_SECRET = "accessKeySecret";

    /**
     * Copied under their own names; an absent header is skipped rather than stored as null.
     */
    private static final String[] CONTEXT_HEADERS = {BizHttpHeader.APPID, BizHttpHeader.MERCHANT_CODE,
        BizHttpHeader.REQID, BizHttpHeader.USERID, BizHttpHeader.USERNAME, BizHttpHeader.APP_PATH};

    /**
     * getIfAvailable is used on this provider, so the interceptor also works when no session
     * manager bean exists.
     */
    private final ObjectProvider<RedisSessionManager> sessionManager;

    private final ObjectProvider<CacheUtils> cacheUtils;

    public AccessCheckInterceptor(ObjectProvider<RedisSessionManager> sessionManager, ObjectProvider<CacheUtils> cacheUtils) {
        this.sessionManager = sessionManager;
        this.cacheUtils = cacheUtils;
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        try {
            // Filled before the handler check, so non-method handlers also see the caller's
            // identity.
            fillRuntimeContext(request);
            // Only a HandlerMethod has a bean type to inspect; any other handler passes without a
            // check.
            if (!(handler instanceof HandlerMethod)) {
                return true;
            }
            Class<?> type = ((HandlerMethod) handler).getBeanType();
            // AnnotatedElementUtils also finds the annotation through meta-annotations and
            // inherited declarations on the controller class.
            if (AnnotatedElementUtils.hasAnnotation(type, SessionController.class)) {
                if (!SessionUtils.hasValidSession(request)) {
                    throw new SessionException("401", "会话已失效，请重新登录");
                }
                // Uses the session that the check just set for this thread, and refreshes its
                // last-access time so an active user's portal session does not lapse.
                SessionUtils.updateSessionLastAccessTime(SessionUtils.getSessionInfo().getSessionId());
            } else if (AnnotatedElementUtils.hasAnnotation(type, AppSecretController.class)) {
                checkAppSecret(request);
            }
        } catch (RuntimeException e) {
            // Spring does not call afterCompletion on an interceptor whose preHandle threw, so the
            // context and current session are cleared here before rethrowing.
            afterCompletion(request, response, handler, e);
            throw e;
        }
        return true;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
        // Request threads are reused, so context left on a thread would be seen by the next
        // request served on it.
        RuntimeContext.remove();
        // Returns null when no manager bean exists, in which case there is no current session to
        // clear.
        RedisSessionManager manager = sessionManager.getIfAvailable();
        if (manager != null) {
            manager.clearCurrent();
        }
    }

    private void fillRuntimeContext(HttpServletRequest request) {
        for (String name : CONTEXT_HEADERS) {
            String value = request.getHeader(name);
            if (value != null) {
                RuntimeContext.put(name, value);
            }
        }
        // Applied after the copy loop, so a Feign user header overrides a plain user header in the
        // same request.
        String userId = request.getHeader(BaseConstant.FEIGN_USER_ID_KEY);
        if (userId != null) {
            RuntimeContext.put(BizHttpHeader.USERID, userId);
        }
        String userName = request.getHeader(BaseConstant.FEIGN_USER_NAME_KEY);
        if (userName != null) {
            // Decoded as UTF-8, so "a+b%20c" becomes "a b c"; a malformed escape throws
            // IllegalArgumentException, which the catch in preHandle handles like any failed
            // check.
            RuntimeContext.put(BizHttpHeader.USERNAME, URLDecoder.decode(userName, StandardCharsets.UTF_8));
        }
    }

    private void checkAppSecret(HttpServletRequest request) {
        String keyId = request.getHeader(ACCESS_KEY_ID);
        String secret = request.getHeader(ACCESS_KEY_SECRET);
        // Either header missing fails before any cache lookup.
        if (keyId == null || secret == null) {
            throw new AppSecretException("403", "缺少应用密钥");
        }
        // Unlike the session manager, the cache is required: getObject throws when no CacheUtils
        // bean exists.
        CacheUtils cache = cacheUtils.getObject();
        // equals is called on the header value, so a key with nothing cached (null) fails the
        // match.
        if (!secret.equals(cache.get(BaseConstant.APP_SECRET_KEY_PREFIX + keyId))) {
            throw new AppSecretException("403", "应用密钥无效");
        }
        // Example: GET /ctx/api/items/1?x=2 gives "GET-/ctx/api/items/1", because getRequestURI
        // leaves out the query string.
        String api = request.getMethod() + "-" + request.getRequestURI();
        Object urls = cache.get(BaseConstant.APP_URL_KEY_PREFIX + keyId);
        // Exact entries are tried first; a cached value that is not a Collection counts as no
        // list.
        if (urls instanceof Collection && ((Collection<?>) urls).contains(api)) {
            return;
        }
        Object regexes = cache.get(BaseConstant.APP_URL_REGEX_KEY_PREFIX + keyId);
        if (regexes instanceof Collection) {
            for (Object regex : (Collection<?>) regexes) {
                // Pattern.matches needs the whole string to match; for example, the pattern
                // "GET-/ctx/api/items/\d+" admits the API above.
                if (Pattern.matches(String.valueOf(regex), api)) {
                    return;
                }
            }
        }
        // The message names the rejected API, so the caller can see which METHOD-uri was refused.
        throw new AppSecretException("403", "应用无权访问接口: " + api);
    }
}
