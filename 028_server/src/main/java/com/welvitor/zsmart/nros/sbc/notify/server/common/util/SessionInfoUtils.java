/*
 * Reads the logged-in user's id from the current session.
 */
package com.welvitor.zsmart.nros.sbc.notify.server.common.util;

import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.session.SessionUtils;
import com.welvitor.zsmart.nros.sbc.notify.server.common.ErrorCode;

public class SessionInfoUtils {

  /**
   * Any exception from the session lookup becomes a USER_NOT_LOGGED_IN business error. A session
   * whose user id is null still returns null, so callers must handle it.
   */
  public static Long getCurrentUserId() {
    Long userId;
    try {
      userId = SessionUtils.getSessionInfo().getUserId();
    } catch (Exception e) {
      throw new BusiException(ErrorCode.USER_NOT_LOGGED_IN.getCode(),
          ErrorCode.USER_NOT_LOGGED_IN.getMessage());
    }
    return userId;
  }

  public SessionInfoUtils() {
  }
}
