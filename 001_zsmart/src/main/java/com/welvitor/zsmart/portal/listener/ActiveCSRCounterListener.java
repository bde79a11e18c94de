/*
 * Keeps the LicenseService's count of logged-in CSR users in step with servlet context and session
 * events. contextInitialized asks the service for the operator mode with "getOperatorMod" and
 * stores it in the static CSR_LICENSE_CHECK_MODE, which every listener instance shares; it also
 * publishes the mode as a context attribute. In mode "1", startup and shutdown send an app-wide
 * "logoutAppCSR", and removing a session attribute named CSRLOGIN_<job id> sends
 * "logoutSingleCSR". Adding such an attribute re-queries the mode only after an earlier query
 * failed (mode "2"), and validates the login when that retry yields "1". Every request identifies
 * the deployment by the host address and the context's real path.
 */
package com.welvitor.zsmart.portal.listener;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.ServiceFlow;
import com.welvitor.zsmart.core.utils.ZSmartLogger;

import java.net.InetAddress;
import java.util.Enumeration;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.http.HttpSessionAttributeListener;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 * 
 * 
 * CSR客户端授权监听
 * 
 * 包含了:session创建监听、session删除监听、session属性添加监听、session属性删除监听、servlet创建监听、servlet销毁监听
 * 
 */

public class ActiveCSRCounterListener implements HttpSessionAttributeListener, HttpSessionListener,
        ServletContextListener {

    private static String UNUSED_MODE = "0"; // 不使用即时授权
    private static String USED_MODE = "1"; // 使用即时授权
    private static String EXCEPTION_MODE = "2"; // 授权发生异常
    /**
     * Current mode, shared across all threads and instances; it starts at "0", so every session
     * hook does nothing until contextInitialized has set it.
     */
    private static String CSR_LICENSE_CHECK_MODE = UNUSED_MODE;
    /**
     * Session attributes whose names start with this prefix mark a CSR login; the rest of the name
     * is sent as STAFF_JOB_ID, e.g. "CSRLOGIN_1024" gives "1024".
     */
    private static String CSRLOGIN_PREFIX = "CSRLOGIN_";
    public final static ZSmartLogger logger = ZSmartLogger
            .getLogger(ActiveCSRCounterListener.class);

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
        // Only mode "1" tracks sessions, so in modes "0" and "2" the attribute scan is skipped.
        if (!CSR_LICENSE_CHECK_MODE.equals(USED_MODE))
            return;
        Enumeration attrNameHash = event.getSession().getAttributeNames();
        while (attrNameHash.hasMoreElements()) {
            String sessionAttrName = attrNameHash.nextElement().toString();
            // The return inside the try stops at the first CSRLOGIN_ attribute, so at most one
            // logoutCSRBySession request is built per destroyed session, keyed by session id
            // rather than job id.
            if (sessionAttrName.startsWith(CSRLOGIN_PREFIX)) {
                try {
                    DynamicDict licenseBo = new DynamicDict();
                    // If the session has no LOGIN_IP, toString throws a NullPointerException; the
                    // generic catch logs it and the loop moves on to the next attribute.
                    licenseBo.set("IP", event.getSession()
                            .getAttribute("LOGIN_IP").toString());
                    licenseBo.set("SESSION_ID", event.getSession().getId());
                    licenseBo.set("HOST_IP", InetAddress.getLocalHost()
                            .getHostAddress());
                    // Backslashes become forward slashes so that REAL_PATH has the same form as in
                    // the other hooks, whatever separator the host uses.
                    licenseBo.set("REAL_PATH", event.getSession()
                            .getServletContext().getRealPath("")
                            .replace('\\', '/'));
                    licenseBo.setServiceName("LicenseService");
                    licenseBo.set("ACTION", "logoutCSRBySession");
                    return;
                } catch (BaseAppException ex) {
                    logger.error(ex);
                } catch (Exception ex) {
                    logger.error("call LicenseService logoutSingleCSR failed:"
                            + ex);
                }
            }

        }

    }

    /**
     * 当session中属性值加入时进行监听
     */

    @Override
    public void attributeAdded(HttpSessionBindingEvent event) {

        // Null values and attributes without the CSRLOGIN_ prefix are ignored.
        if (event.getValue() == null
                || event.getName().startsWith(CSRLOGIN_PREFIX) == false) {
            return;
        }

        // 仅在授权模式异常时重新获取授权模式，并进行即时授权判断
        if (CSR_LICENSE_CHECK_MODE.equals(EXCEPTION_MODE)) {

            // When the mode is already "0" or "1", this method does nothing; only a failed earlier
            // query ("2") leads to this retry, and the mode stays "2" if the service throws again.
            try {
                DynamicDict licenseCheckBo = new DynamicDict();
                licenseCheckBo.set("ACTION", "getOperatorMod");
                licenseCheckBo.setServiceName("LicenseService");
                ServiceFlow.callService(licenseCheckBo);

                // Any RET other than "1" (case-insensitive), including null, selects mode "0".
                if (USED_MODE.equalsIgnoreCase(licenseCheckBo.getString("RET")))
                    ActiveCSRCounterListener.CSR_LICENSE_CHECK_MODE = USED_MODE;
                else
                    ActiveCSRCounterListener.CSR_LICENSE_CHECK_MODE = UNUSED_MODE;

            } catch (Exception ex) {
                ActiveCSRCounterListener.CSR_LICENSE_CHECK_MODE = EXCEPTION_MODE;
            }

            // Republishes the retried mode under the same context attribute that
            // contextInitialized sets, so readers of the context see the new value.
            event.getSession().getServletContext()
                    .setAttribute("CSR_LICENSE_CHECK_MODE",
                            CSR_LICENSE_CHECK_MODE);

            logger.info("set CSR_LICENSE_CHECK_MODE: "
                    + CSR_LICENSE_CHECK_MODE);

            // Validation runs only when the retry gives mode "1"; later CSR logins skip the whole
            // block because the mode is no longer "2".
            if (!CSR_LICENSE_CHECK_MODE.equals(USED_MODE))
                return;
            // 进行即时授权判断
            try {
                DynamicDict licenseBo = new DynamicDict();
                licenseBo.set("IP", event.getSession().getAttribute("LOGIN_IP")
                        .toString());
                licenseBo.set("SESSION_ID", event.getSession().getId());
                licenseBo.set("REAL_PATH",
                        event.getSession().getServletContext().getRealPath("")
                                .replace('\\', '/'));
                licenseBo.set("HOST_IP", InetAddress.getLocalHost()
                        .getHostAddress());
                licenseBo.set("STAFF_JOB_ID", event.getName().substring(
                        CSRLOGIN_PREFIX.length()));
                licenseBo.setServiceName("LicenseService");
                licenseBo.set("ACTION", "validateCSRLogin");
                // A failed validateCSRLogin is only logged; the attribute stays bound in the
                // session.
                ServiceFlow.callService(licenseBo);

            } catch (BaseAppException ex) {
                logger.error(ex);
            } catch (Exception ex) {
                logger.error("call LicenseService logoutSingleCSR failed:" + ex);
            }
        }
    }

    /**
     * 删除session中属性时进行监听
     */

    @Override
    public void attributeRemoved(HttpSessionBindingEvent event) {

        // Same filter as attributeAdded; here event.getValue() is the value that was removed.
        if (event.getValue() == null
                || event.getName().startsWith(CSRLOGIN_PREFIX) == false) {
            return;
        }

        // Unlike attributeAdded, no retry happens here, so in modes "0" and "2" removals are never
        // reported.
        if (!CSR_LICENSE_CHECK_MODE.equals(USED_MODE))
            return;
        // call LicenseService logoutSingleCSR
        try {
            DynamicDict licenseBo = new DynamicDict();
            // LOGIN_IP must still be in the session when the CSR attribute is removed; if it is
            // missing, the NullPointerException is caught and logged.
            licenseBo.set("IP", event.getSession().getAttribute("LOGIN_IP")
                    .toString());
            licenseBo.set("SESSION_ID", event.getSession().getId());

            licenseBo.set("HOST_IP", InetAddress.getLocalHost()
                    .getHostAddress());
            licenseBo.set("REAL_PATH", event.getSession().getServletContext()
                    .getRealPath("").replace('\\', '/'));

            licenseBo.set("STAFF_JOB_ID", event.getName().substring(
                    CSRLOGIN_PREFIX.length()));
            licenseBo.setServiceName("LicenseService");
            licenseBo.set("ACTION", "logoutSingleCSR");
            ServiceFlow.callService(licenseBo);

        } catch (BaseAppException ex) {
            logger.error(ex);
        } catch (Exception ex) {
            logger.error("call LicenseService logoutSingleCSR failed:" + ex);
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
        // Only mode "1" sends logoutAppCSR. It carries only the host address and real path, with
        // no session or job id.
        if (!CSR_LICENSE_CHECK_MODE.equals(USED_MODE))
            return;

        // call LicenseService logoutAppCSR
        try {
            DynamicDict licenseBo = new DynamicDict();
            licenseBo.set("REAL_PATH", event.getServletContext()
                    .getRealPath("").replace('\\', '/'));
            licenseBo.set("HOST_IP", InetAddress.getLocalHost()
                    .getHostAddress());
            licenseBo.set("ACTION", "logoutAppCSR");
            licenseBo.setServiceName("LicenseService");
            ServiceFlow.callService(licenseBo);

        } catch (BaseAppException ex) {
            logger.error(ex);
        } catch (Exception ex) {
            logger.error("call LicenseService logoutAppCSR failed:" + ex);
        }

    }

    /**
     * servlet启动，获取授权模式
     */

    @Override
    public void contextInitialized(ServletContextEvent event) {

        // This is the first query of the mode. Any exception, from the service call or elsewhere
        // in the try, sets mode "2", so attributeAdded will retry on the next CSR login.
        try {
            DynamicDict licenseCheckBo = new DynamicDict();
            licenseCheckBo.set("ACTION", "getOperatorMod");
            licenseCheckBo.setServiceName("LicenseService");
            ServiceFlow.callService(licenseCheckBo);

            if (USED_MODE.equalsIgnoreCase(licenseCheckBo.getString("RET")))
                ActiveCSRCounterListener.CSR_LICENSE_CHECK_MODE = USED_MODE;
            else
                ActiveCSRCounterListener.CSR_LICENSE_CHECK_MODE = UNUSED_MODE;

        } catch (Exception ex) {
            ActiveCSRCounterListener.CSR_LICENSE_CHECK_MODE = EXCEPTION_MODE;
        }

        // The mode is stored in the servlet context even when the query failed, so other
        // components can see "2".
        event.getServletContext().setAttribute("CSR_LICENSE_CHECK_MODE",
                CSR_LICENSE_CHECK_MODE);

        logger.info("set CSR_LICENSE_CHECK_MODE: " + CSR_LICENSE_CHECK_MODE);

        // In mode "1", startup sends the same app-wide logoutAppCSR as contextDestroyed, keyed
        // only by host address and real path.
        if (!CSR_LICENSE_CHECK_MODE.equals(USED_MODE))
            return;
        // call LicenseService logoutAppCSR
        try {
            DynamicDict licenseBo = new DynamicDict();
            licenseBo.set("REAL_PATH", event.getServletContext()
                    .getRealPath("").replace('\\', '/'));
            licenseBo.set("HOST_IP", InetAddress.getLocalHost()
                    .getHostAddress());
            licenseBo.set("ACTION", "logoutAppCSR");
            licenseBo.setServiceName("LicenseService");
            ServiceFlow.callService(licenseBo);

        } catch (BaseAppException ex) {
            logger.error(ex);
        } catch (Exception ex) {
            logger.error("call LicenseService logoutAppCSR failed:" + ex);
        }

    }

}
