/*
 * Static facade that passes every session query and update to one SessionManager installed through
 * inject. IMPL is shared by all callers and starts null, so inject must run before any other
 * method here, or the call throws a NullPointerException. Both validity checks first ask about the
 * local session and then fall back to the original session.
 */
package com.welvitor.zsmart.nros.base.session;

import com.welvitor.zsmart.nros.common.session.SessionInfo;

import javax.servlet.http.HttpServletRequest;

/**
 * @description Session 操作工具类
 */
public class SessionUtils {
    /**
     * Set once by inject and never replaced afterwards.
     */
    private static SessionManager IMPL;


    /**
     * @description 注入Session管理实现（仅首次生效）
     */
    public synchronized static void inject(SessionManager impl) {
        // Later inject calls are ignored. The synchronized method keeps two concurrent first
        // callers from both seeing null.
        if (null == IMPL) {
            IMPL = impl;
        }
    }

    /**
     * @description 检查本节点session或原始session是否在有效期内
     */
    public static boolean hasValidSession(HttpServletRequest request) {
        // The original-session check runs only when the local check fails. It is keyed by the
        // session ID the client sent, so true from either source yields true.
        return !IMPL.hasValidSession(request) ? IMPL.hasValidOriginalSession(request.getRequestedSessionId())
            : Boolean.TRUE;
    }


    /**
     * @description 获取当前用户信息
     */
    public static SessionInfo getSessionInfo() {
        return IMPL.getSessionInfo();
    }

    /**
     * @description 检查本节点session或原始session是否在有效期内
     */
    public static boolean hasValidSessionBySessionId(String sessionId) {
        return !IMPL.hasValidSessionBySessionId(sessionId) ? IMPL.hasValidOriginalSession(sessionId) : Boolean.TRUE;
    }

    /**
     * @description 通过用户ID检查Session是否有效
     */
    public static boolean hasValidSessionByUserId(String userId) {
        // Unlike the two checks above, this has no original-session fallback.
        return IMPL.hasValidSessionByUserId(userId);
    }



    /**
     * @description 更新session的最后访问时间
     */
    public static void updateSessionLastAccessTime(String sessionId) {
        IMPL.updateSessionLastAccessTime(sessionId);
    }

    /**
     * @description 移除本地session
     */
    public static void removeLocalSession() {
        IMPL.removeLocalSession();
    }


}
