package com.welvitor.zsmart.nros.base.session;

import com.welvitor.zsmart.nros.common.session.SessionInfo;

import javax.servlet.http.HttpServletRequest;

/**
 * @description Session store behind SessionUtils. The "local" session is this node's copy, the
 * "original" one the portal's shared session.
 */
public interface SessionManager {

    boolean hasValidSession(HttpServletRequest request);

    /**
     * On success the portal session becomes this node's copy and the thread's session.
     */
    boolean hasValidOriginalSession(String sessionId);

    /**
     * Looks only at this node's copy, never at the portal.
     */
    boolean hasValidSessionBySessionId(String sessionId);

    boolean hasValidSessionByUserId(String userId);

    /**
     * The session found by the last successful check on this thread, else null.
     */
    SessionInfo getSessionInfo();

    void updateSessionLastAccessTime(String sessionId);

    void removeLocalSession();
}
