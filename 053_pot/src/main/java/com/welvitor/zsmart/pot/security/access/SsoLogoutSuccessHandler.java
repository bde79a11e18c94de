/*
 * Handles Spring Security logout success by redirecting the browser. When the SSO login page is
 * enabled, the target is the SSO server's SSOLogin.do with a client-logout action, using the
 * intranet or internet base URL chosen by the client IP. Otherwise the target is the application's
 * context root.
 */
package com.welvitor.zsmart.pot.security.access;

import com.welvitor.zsmart.core.log.ZSmartLogger;
import com.welvitor.zsmart.pot.config.Portal4SsoProperties;
import com.welvitor.zsmart.pot.service.AuthLogService;
import com.welvitor.zsmart.pot.v8sso.utils.IPUtil;
import com.welvitor.zsmart.pot.v8sso.utils.UrlUtil;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.logout.LogoutSuccessHandler;
import org.springframework.stereotype.Component;

/**
 * App 登出成功后的处理类
 */
@Component
public class SsoLogoutSuccessHandler implements LogoutSuccessHandler {

    @Autowired
    AuthLogService logServ;
    @Autowired
    private Portal4SsoProperties portal4SsoProperties;
    public static final ZSmartLogger logger = ZSmartLogger.getLogger(PortalAuthenticationSuccessHandler.class);

    private String getSsoServerUrl(String ip) {
        return IPUtil.isIntranetIP(ip) ? portal4SsoProperties.getSsoIntranetUrl()
                : portal4SsoProperties.getSsoInternetUrl();
    }

    /**
     * Builds the logout URL query from fixed parameters and the configuration flags. For example,
     * user code u1 with both flags on gives
     * SSOLogin.do?SSOAction=SSO_LOGOUT_FROM_CLIENT&SSO_USER_CODE=u1&logoutSSO=true&appId=<configured
     * id>. Values are appended as they are, with no URL encoding.
     */
    public String getSSOLogoutURL(String userCode, String ip) {
        String targetUrl = getSsoServerUrl(ip);
        StringBuffer sb = new StringBuffer(UrlUtil.connect(targetUrl, "SSOLogin.do"));
        sb.append("?").append("SSOAction").append("=").append("SSO_LOGOUT_FROM_CLIENT");
        sb.append("&").append("SSO_USER_CODE").append("=").append(userCode);
        if (portal4SsoProperties.isLogoutSsoSession()) {
            sb.append("&").append("logoutSSO").append("=").append("true");
        }
        if (portal4SsoProperties.isLogoutRedirectSubsystem()) {
            sb.append("&").append("appId").append("=").append(portal4SsoProperties.getAppId());
        }
        return sb.toString();
    }

    /**
     * The authentication argument is not read, so the redirect depends only on configuration and
     * the client IP.
     */
    @Override
    public void onLogoutSuccess(HttpServletRequest request, HttpServletResponse response, Authentication authentication)
            throws IOException, ServletException {

        String userCode = "";
        String targetURL = "";

        String srcIp = IPUtil.getClientIpAddr(request);

        // The same ssoLoginPage flag that the login filter uses decides between the SSO server and
        // the local context root.
        if (portal4SsoProperties.isSsoLoginPage()) {
            targetURL = getSSOLogoutURL(userCode, srcIp);
        } else {
            targetURL = request.getContextPath();
        }

        logger.info("App logout, then go to [{}]", targetURL);
        response.sendRedirect(targetURL.toString());
    }
}
