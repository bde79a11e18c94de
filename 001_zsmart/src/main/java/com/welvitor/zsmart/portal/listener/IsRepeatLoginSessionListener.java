/*
 * Marks a staff member as logged out when their session ends, but only when the configuration key
 * Login.IsRepeatLogin is false. Sessions lacking SYS_LOGIN_INFO or LOGIN_IP are skipped. Otherwise
 * the StaffId from the SYS_LOGIN_INFO dictionary is sent with IS_LOGIN "N" to the StaffOrgManager
 * updateLoginState action through HttpCall.
 */
package com.welvitor.zsmart.portal.listener;

import com.welvitor.zsmart.core.configuation.ConfigurationMgr;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.HttpCall;
import com.welvitor.zsmart.core.utils.ZSmartLogger;

import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
* session销毁
*/
public class IsRepeatLoginSessionListener implements HttpSessionListener {
    private static final ZSmartLogger logger = ZSmartLogger.getLogger(IsRepeatLoginSessionListener.class);

    public void sessionCreated(HttpSessionEvent event) {
        logger.debug("IsRepeatLoginSessionListener sessionCreated!");
    }
    
    public void sessionDestroyed(HttpSessionEvent event) {
        logger.debug("IsRepeatLoginSessionListener sessionDestroyed!");
        // A session without both login attributes sends no update.
        if (event.getSession().getAttribute("SYS_LOGIN_INFO") == null)
            return;
        if (event.getSession().getAttribute("LOGIN_IP") == null)
            return;
        try {
             
            String StaffId = "";
//           获取员工ID
            DynamicDict dict = (DynamicDict) event.getSession().getAttribute("SYS_LOGIN_INFO");
            StaffId = dict.getString("StaffId", false);
            // A missing StaffId becomes an empty string, so the update is still sent, with an
            // empty STAFF_ID.
            if (StaffId == null)
            	StaffId = "";
            //配置项是否允许重复登陆
            boolean isRepeatLogin = ConfigurationMgr.instance().getBoolean("Login.IsRepeatLogin");
            // The configuration is read on each session end, so a change to Login.IsRepeatLogin
            // takes effect for later sessions.
            if (!isRepeatLogin) {
                DynamicDict dictUpdateState = new DynamicDict();
            	try {

                    dictUpdateState.setServiceName("StaffOrgManager");
                    //员工登陆状态标志置为N
                    dictUpdateState.setValueByName("STAFF_ID", StaffId);
                    dictUpdateState.setValueByName("IS_LOGIN", "N");
                    dictUpdateState.setValueByName("ACTION", "updateLoginState");
                    HttpCall httpCallUpdateState = new HttpCall();
                    //调用服务,更新登陆状态标志
                    httpCallUpdateState.callService(dictUpdateState);
                } catch (BaseAppException e) {
                    // A failed update call is printed to standard error; a BaseAppException raised
                    // earlier in the outer try reaches the logger instead.
                    e.printStackTrace();
                }
			}
        } catch (BaseAppException ex) {
            logger.error(ex);
        }

    }
}
