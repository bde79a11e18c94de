/*
 * At application shutdown, when Login.IsRepeatLogin is false, sends one StaffOrgManager
 * updateLoginState call with IS_LOGIN "N". Unlike the per-session call in
 * IsRepeatLoginSessionListener, it sets no STAFF_ID.
 */
package com.welvitor.zsmart.portal.listener;

import com.welvitor.zsmart.core.configuation.ConfigurationMgr;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.HttpCall;
import com.welvitor.zsmart.core.utils.ZSmartLogger;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class RepeatLoginContextListener implements ServletContextListener {
	private static final ZSmartLogger logger = ZSmartLogger
			.getLogger(RepeatLoginContextListener.class);
	@Override
	public void contextDestroyed(ServletContextEvent event) {
		logger.debug("RepeatLoginContextListener contextDestroyed!");
		//配置项是否允许重复登陆
        boolean isRepeatLogin = ConfigurationMgr.instance().getBoolean("Login.IsRepeatLogin");
        // When repeat login is allowed nothing is sent; a failed call is printed to standard error
        // and shutdown goes on.
        if (!isRepeatLogin) {
            DynamicDict dictUpdateState = new DynamicDict();
        	try {
                dictUpdateState.setServiceName("StaffOrgManager");
                //员工登陆状态标志置为N
                dictUpdateState.setValueByName("IS_LOGIN", "N");
                // The request has only IS_LOGIN and ACTION, with no staff key.
                dictUpdateState.setValueByName("ACTION", "updateLoginState");
                HttpCall httpCallUpdateState = new HttpCall();
                //调用服务,更新登陆状态标志
                httpCallUpdateState.callService(dictUpdateState);
            } catch (BaseAppException e) {
                e.printStackTrace();
            }
		}
	}

	@Override
	public void contextInitialized(ServletContextEvent event) {
		// Startup only logs; login state is not changed here.
		logger.debug("RepeatLoginContextListener contextInitialized!");
	}

}
