/*
 * Keeps the super-admin terminal registry in SuperAdminTerminalManager in step with session
 * lifetimes. The registry is cleared when the context starts. Afterwards, if
 * LoginServlet.isSsoAuth and LoginServlet.limitTermialCntSsoException are both true, a session's
 * LOGIN_IP is removed from the registry when its SYS_LOGIN_INFO StaffCode matches
 * LoginServlet.superAdminStaffCode, ignoring case. Removal happens either when SYS_LOGIN_INFO is
 * removed or when the whole session is destroyed. Both paths need a non-empty LOGIN_IP in the
 * session.
 */
package com.welvitor.zsmart.portal.listener;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.ZSmartLogger;
import com.welvitor.zsmart.portal.servlet.LoginServlet;
import com.welvitor.zsmart.portal.servlet.SuperAdminTerminalManager;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.http.HttpSessionAttributeListener;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 * 
 * 
 * 系统管理员授权监听
 * 
 * 包含了:session创建监听、session删除监听、session属性添加监听、session属性删除监听、servlet创建监听、servlet销毁监听
 * 
 */

public class SuperAdminCounterListener implements HttpSessionAttributeListener, HttpSessionListener,
        ServletContextListener {
    /**
     * Log lines from this listener are written under the LoginServlet logger category.
     */
    public final static ZSmartLogger logger = ZSmartLogger.getLogger(LoginServlet.class);

    /**
     * 创建session，可以用event.getSession()获取session对象
     */

    @Override
    public void sessionCreated(HttpSessionEvent event) {

    }

    /**
     * 销毁session，可以用event.getSession()获取session对象
     */

    @Override
    public void sessionDestroyed(HttpSessionEvent event) {
        // Both static flags on LoginServlet must be true; otherwise terminals are not tracked and
        // the event is ignored.
        if (!LoginServlet.isSsoAuth) {
            return;
        }

        if (!LoginServlet.limitTermialCntSsoException) {
            return;
        }
        logger.debug("sessionDestroyed");
        if (event.getSession().getAttribute("SYS_LOGIN_INFO") == null) {
            return;
        }
        if (event.getSession().getAttribute("LOGIN_IP") == null) {
            return;
        }
        
        try {

            String StaffCode = "";
            String ip = "";
            // SYS_LOGIN_INFO is cast to DynamicDict; a null StaffCode becomes "", so the
            // comparison below cannot fail on null.
            DynamicDict dict = (DynamicDict) event.getSession().getAttribute("SYS_LOGIN_INFO");
            StaffCode = dict.getString("StaffCode", false);
            if (StaffCode == null) {
                StaffCode = "";
            }
            ip = event.getSession().getAttribute("LOGIN_IP").toString();
            if (ip == null) {
                ip = "";
            }

            logger.debug("ip=" + ip + " staff code=" + StaffCode);
            // Removal needs a case-insensitive match, e.g. "ADMIN" matches "admin", and a
            // non-empty IP.
            if (StaffCode.equalsIgnoreCase(LoginServlet.superAdminStaffCode) && ip.length() > 0) {
                // remove the ip from hashmap
                logger.debug("getServletContextName ="
                        + event.getSession().getServletContext().getServletContextName());
                logger.debug("getRealPath =" + event.getSession().getServletContext().getRealPath("/"));
                SuperAdminTerminalManager.removeSaTermianl(ip);
            }

        } catch (BaseAppException ex) {
            logger.error(ex);
        }

    }

    /**
     * 当session中属性值加入时进行监听
     */

    @Override
    public void attributeAdded(HttpSessionBindingEvent event) {}

    /**
     * 删除session中属性时进行监听
     */

    @Override
    public void attributeRemoved(HttpSessionBindingEvent event) {
        // Only the SYS_LOGIN_INFO key matters; every other attribute removal returns after the
        // flag checks.
        String name = event.getName();
        if (!LoginServlet.isSsoAuth) {
            return;
        }

        if (!LoginServlet.limitTermialCntSsoException) {
            return;
        }
        if (!name.equals("SYS_LOGIN_INFO")) {
            return;
        }

        if (event.getValue() == null) {
            return;
        }
        try {
            logger.debug("SYS_LOGIN_INFO attributeRemoved");
            // LOGIN_IP may already be gone, for example if it was removed before SYS_LOGIN_INFO;
            // then the IP cannot be released and the method only logs.
            if (event.getSession().getAttribute("LOGIN_IP") == null) {
                logger.info("session[LOGIN_IP] is null");
                return;
            }
            String StaffCode = "";
            String ip = "";
            // The StaffCode comes from the removed value, because SYS_LOGIN_INFO is no longer in
            // the session while this callback runs.
            DynamicDict dict = (DynamicDict) event.getValue();
            StaffCode = dict.getString("StaffCode", false);
            if (StaffCode == null) {
                StaffCode = "";
            }
            ip = event.getSession().getAttribute("LOGIN_IP").toString();

            logger.debug("ip=" + ip + " staff code =" + StaffCode);
            // If SYS_LOGIN_INFO is removed and the session is destroyed later, sessionDestroyed
            // finds no SYS_LOGIN_INFO and returns early, so the IP is removed only once.
            if (StaffCode.equalsIgnoreCase(LoginServlet.superAdminStaffCode) && ip.length() > 0) {
                // remove the ip from hashmap
                logger.debug("getServletContextName ="
                        + event.getSession().getServletContext().getServletContextName());
                logger.debug("getRealPath =" + event.getSession().getServletContext().getRealPath("/"));
                SuperAdminTerminalManager.removeSaTermianl(ip);
            }
        } catch (BaseAppException ex) {
            logger.error(ex);
        }

    }

    /**
     * 修改session中属性时进行监听
     */

    @Override
    public void attributeReplaced(HttpSessionBindingEvent event) {}

    /**
     * servlet销毁
     */

    @Override
    public void contextDestroyed(ServletContextEvent event) {
        logger.info("contextDestroyed");
    }

    /**
     * servlet启动，清空系统管理员终端记录
     */

    @Override
    public void contextInitialized(ServletContextEvent event) {
        logger.info("contextInitialized");
        // The registry starts empty on each context start, before any session can exist.
        SuperAdminTerminalManager.clearSuperAdminHash();
    }

}
