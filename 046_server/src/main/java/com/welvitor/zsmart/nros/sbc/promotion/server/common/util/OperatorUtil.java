/*
 * Builds the operator JSON by reading user_id and user_name from the runtime context first, then
 * from the session. Each call returns a new object.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.util;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.util.RuntimeContext;
import com.welvitor.zsmart.nros.base.session.SessionUtils;
import com.welvitor.zsmart.nros.common.session.SessionInfo;

import org.apache.commons.lang3.StringUtils;

/**
 * The current operator as the {user_id, user_name} JSON kept in creator/modifier columns:
 * from the request headers (RuntimeContext), else from the portal session.
 */
public final class OperatorUtil {

    private OperatorUtil() {
    }

    public static JSONObject getOperatorJson() {
        JSONObject operator = new JSONObject();
        String userId = RuntimeContext.getValue("user_id");
        String userName = RuntimeContext.getValue("user_name");
        // The session is consulted only when both context values are blank. If just one is
        // present, the other is kept as it is, possibly blank.
        if (StringUtils.isBlank(userId) && StringUtils.isBlank(userName)) {
            SessionInfo sessionInfo = SessionUtils.getSessionInfo();
            if (sessionInfo != null) {
                userId = sessionInfo.getUserId() + "";
                userName = sessionInfo.getUserInfo().getUserName();
            } else {
                // Without a session, the operator is recorded with an empty id and the name "--".
                // Both keys are put on every path, so the JSON always carries user_id and
                // user_name.
                userId = "";
                userName = "--";
            }
        }
        operator.put("user_id", userId);
        operator.put("user_name", userName);
        return operator;
    }
}
