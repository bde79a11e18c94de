/*
 * Guards application requests with a ticket-based single sign-on check run as a servlet filter. A
 * request with a non-anonymous Spring Security authentication goes straight down the chain, and so
 * does one matching the configured exclude pattern. Any other request either becomes a logged-in
 * user and is redirected to the context root, or is redirected to the SSO server's SSOLogin.do. A
 * ticket may come from the ticketST parameter, the ticketST cookie or the HTTP session. It is
 * decrypted and parsed, then checked against the static register map, which the cleanup thread
 * started in the constructor also holds. On success the filter fills the session, the security
 * context and the thread-local map.
 */
package com.welvitor.zsmart.pot.security.access;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.log.ZSmartLogger;
import com.welvitor.zsmart.core.util.SecurityUtil;
import com.welvitor.zsmart.pot.common.Const;
import com.welvitor.zsmart.pot.config.PLMConfig;
import com.welvitor.zsmart.pot.config.Portal4SsoProperties;
import com.welvitor.zsmart.pot.config.WebProperties;
import com.welvitor.zsmart.pot.dto.PortalUser;
import com.welvitor.zsmart.pot.dto.UserDto;
import com.welvitor.zsmart.pot.plm.PLMException;
import com.welvitor.zsmart.pot.resource.Common;
import com.welvitor.zsmart.pot.security.exception.PortalNotEffectiveException;
import com.welvitor.zsmart.pot.service.AuthService;
import com.welvitor.zsmart.pot.service.UserService;
import com.welvitor.zsmart.pot.session.PrincipalUtil;
import com.welvitor.zsmart.pot.utils.ThreadLocalMap;
import com.welvitor.zsmart.pot.v8sso.model.Authenticator;
import com.welvitor.zsmart.pot.v8sso.model.Ticket;
import com.welvitor.zsmart.pot.v8sso.thread.RemoveInvalidTicketThread;
import com.welvitor.zsmart.pot.v8sso.utils.IPUtil;
import com.welvitor.zsmart.pot.v8sso.utils.SSOException;
import com.welvitor.zsmart.pot.v8sso.utils.SecurityTicketUtil;
import com.welvitor.zsmart.pot.v8sso.utils.UrlUtil;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.web.authentication.AuthenticationFailureHandler;
import org.springframework.security.web.util.matcher.RegexRequestMatcher;
import org.springframework.util.Assert;

public class Portal4V8SsoFilter extends HttpServlet implements Filter {

    private static final long serialVersionUID = 6651104784979763218L;
    private static final ZSmartLogger logger = ZSmartLogger.getLogger(Portal4V8SsoFilter.class);

    private static final String ZSMART_LOCALE = "ZSMART_LOCALE";

    /**
     * 门户中用户名
     */
    private static final String SSO_APP_USER_NAME = "SSO_APP_USER_NAME";

    @Autowired
    private UserDetailsService userDetailsService;

    @Autowired
    private AuthService authService;

    @Autowired
    private UserService userService;

    @Autowired
    private WebProperties webProperties;

    private Portal4SsoProperties portal4SsoProperties;

    private AuthenticationFailureHandler failureHandler;

    private RegexRequestMatcher urlMatcher;

    /**
     * Tokens of this class, or of a subclass, count as not logged in, so anonymous requests still
     * go through the ticket check.
     */
    protected Class<? extends Authentication> anonymousClass = AnonymousAuthenticationToken.class;

    /**
     * Static and synchronized, so every filter instance and every cleanup thread share one
     * ticket-to-authenticator map. It is passed to each SecurityTicketUtil.validate call.
     */
    private static Map<Ticket, Authenticator> register = Collections
            .synchronizedMap(new HashMap<Ticket, Authenticator>());

    /**
     * Each construction starts a new RemoveInvalidTicketThread over the shared register, so
     * building the filter twice leaves two threads running.
     */
    public Portal4V8SsoFilter(Portal4SsoProperties properties, AuthenticationFailureHandler authenticationFailureHandler) {
        this.portal4SsoProperties = properties;
        Assert.notNull(authenticationFailureHandler, "failureHandler cannot be null");
        this.failureHandler = authenticationFailureHandler;

        // 启动清除过期的ticket线程
        RemoveInvalidTicketThread thread = new RemoveInvalidTicketThread(register);
        thread.start();
        logger.info("SSO_RemoveInvalidTicketThread has started.");

    }


    public void init(FilterConfig filterConfig) throws ServletException {

    }

    /**
     * For requests that are neither authenticated nor excluded, this method always ends in a
     * sendRedirect, or in the failure handler when it commits the response, and never calls the
     * chain.
     */
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws ServletException, IOException {
        logger.info("Enter SSOHttpFilter in application.");

        HttpServletRequest request = (HttpServletRequest) servletRequest;
        HttpServletResponse response = (HttpServletResponse) servletResponse;

        HttpSession session = request.getSession();
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();

        logger.info("request.getServletPath()=" + request.getServletPath());
        // True when the servlet path is the configured SSO login entry with a leading slash. For
        // example, a loginFromSso value of ssoLogin matches the path /ssoLogin.
        boolean fromSso = ("/" + portal4SsoProperties.getLoginFromSso()).equals(request.getServletPath()) ;
        // An already authenticated user who hits the SSO entry path is sent to the context root
        // instead of being logged in again.
        if (authentication != null && !anonymousClass.isAssignableFrom(authentication.getClass())) {
            if(fromSso){
                response.sendRedirect(request.getContextPath()) ;
            }else{
                filterChain.doFilter(request, response);
            }

            return;
        }

        String srcIp = IPUtil.getClientIpAddr(request);
        boolean isIntranetIp = IPUtil.isIntranetIP(srcIp);
        logger.info("srcIp = {}, isIntranetIp = {}", srcIp, isIntranetIp);
        logger.info("request URL= {}", request.getRequestURL());
        // 如果不需要登录的直接进入下一个过滤器
        if(isExcludeUrl(request)){
            logger.info("{} doFilter, and skip it.", request.getRequestURL());
            filterChain.doFilter(request, response);
            return;
        }


        // 获取多语言环境变量
        String lan = request.getParameter(ZSMART_LOCALE);
        String cookieLan = Common.getCookieValue(request, ZSMART_LOCALE);
        // The locale cookie is only written when the parameter is non-empty and differs from the
        // current cookie value.
        if (lan != null && !"".equals(lan)) {
            if (cookieLan == null || !lan.equals(cookieLan)) {
                Cookie cookieLanLocal = new Cookie(ZSMART_LOCALE, lan);
                response.addCookie(cookieLanLocal);
                logger.info("CurretCookieLanguage = {}", lan);
            }
        }

        boolean legalUser = false;
        Ticket ticketST = null;
        Authenticator authenticator = null;
        // SecurityTicketUtil.validate signals success with an empty string. Null or any non-empty
        // code means failure, and that code may be passed back to the SSO login page.
        String ssoErrorCode = null; // 单点登录错误码
        String ssoServerUrl = getSsoServerUrl(isIntranetIp);

        String strTicketST = request.getParameter("ticketST");
        String strTicketKey=request.getParameter("ticketKey");
        String ssoSessionId = request.getParameter("S_NICK_ID");
        // Keeps the raw, still encrypted request parameter, because strTicketST is overwritten
        // with the decrypted text later on. It is null when the ticket came from the cookie.
        String strTicketEncrypt = strTicketST;

        logger.info("strTicketEncrypt received: {}", strTicketEncrypt != null);
        try {
            PortalUser user = PrincipalUtil.getPrincipal();

            // A principal already exists, so the only question is whether the ticket in the
            // request names a different user who should take over the session.
            if (user != null) {

                // When override is off, any request from a logged-in user is just redirected home,
                // whatever ticket it carries.
                if (!portal4SsoProperties.isOverrideSession()){
                    //session没有过期，刷新session时间继续访问系统
                    updateActiveTime(session);
                    logger.info("session is valid, override session is false. Do next filter");
                    response.sendRedirect(request.getContextPath()) ;
                    return;
                }

                // Both ticketST and ticketKey are absent, so there is nothing to compare with the
                // current user.
                if (strTicketST == null && strTicketKey == null) {
                    logger.info("session is valid, and ticketST is null in request. Do next filter");
                    response.sendRedirect(request.getContextPath()) ;
                    return;
                } else {
                    // 比较session 中的用户名和ticket 中的是否相同
                    logger.info("userCode={} in session", user.getUserCode());
                    try {
                        // The ticket is encrypted with the shared key from configuration. A
                        // decryption failure becomes an SSOException and leads to the redirect in
                        // the outer catch.
                        strTicketST = SecurityUtil.blockTEADecrypt(strTicketST, portal4SsoProperties.getShareKey());
                    } catch (BaseAppException e) {
                        logger.error(e);
                        throw new SSOException(e.getCode(),e.getDesc());
                    }
                    ticketST = Ticket.fromString(strTicketST);
                    logger.info("decrypt strTicketST, userName = {}", ticketST.getUserName());
                    ssoErrorCode = SecurityTicketUtil.validate(register, ticketST, request, portal4SsoProperties.getAppId(), strTicketKey);
                    // If validation fails here, nothing is changed and control falls through to
                    // the session ticket check below.
                    if (ssoErrorCode != null && ssoErrorCode.length() == 0) {
                        // userCode 相同，继续提供服务
                        String userCode = ticketST.getUserName();
                        // User codes are compared case-insensitively, so ADMIN in the ticket
                        // matches admin in the session.
                        if (userCode.equalsIgnoreCase(user.getUserCode())) {
                            //session没有过期，刷新session时间继续访问系统
                            updateActiveTime(session);
                            logger.info("session is valid, usercodes are the same in session and ticketST");
                            response.sendRedirect(request.getContextPath());
                            return;
                        }
                        // 否则使原session失效，以ticket中的用户重新建立session
                        logger.info("session will be overrided, {} is in session, {} is in ticketST", user.getUserCode(), userCode);
                        // A fresh session is created and the ticket is stored in it, so the
                        // session check below takes its else branch and finishes the login for the
                        // new user.
                        session.invalidate();
                        session = request.getSession();
                        legalUser = true;
                        session.setAttribute("ticketEncrypt", strTicketEncrypt);
                        session.setAttribute("ticketST", ticketST);
                        updateActiveTime(session);
                    }
                }
            }

            // A ticket stored in the session by an earlier successful pass is trusted without
            // being validated again.
            Object sessionTicketST = session.getAttribute("ticketST");
            logger.info("sessionTicketST present: {}", sessionTicketST != null);
            if (sessionTicketST == null) {
                logger.info("sessionTicketST is null, user has not login or session is timeout or overrided.");
                logger.info("strTicketST received: {}, ssoSessionId={}", strTicketST != null, ssoSessionId);
                // The code treats an empty cookie value as no cookie. A ticket in the request
                // parameter takes precedence over the cookie.
                String cookieTicketST = Common.getCookieValue(request, "ticketST");
                logger.info("cookieTicketST={}", "".equals(cookieTicketST) ? "is null" : "is set");
                if (strTicketST != null || !"".equals(cookieTicketST)) {
                    logger.info("strTicketST != null || cookieTicketST != null");
                    if (strTicketST == null) {
                        strTicketST = cookieTicketST;
                    }
                    String tempTicketST = strTicketST;
                    try {
                        strTicketST = SecurityUtil.blockTEADecrypt(strTicketST, portal4SsoProperties.getShareKey());
                    } catch (BaseAppException e) {
                        logger.error(e);
                        throw new SSOException(e.getCode(),e.getDesc());
                    }
                    ticketST = Ticket.fromString(strTicketST);
                    logger.info("decrypt strTicketST, userName = {}", ticketST.getUserName());
                    // The cookie gets the encrypted form saved before decryption, so a later
                    // request can offer it again and go through the same decryption.
                    if ("".equals(cookieTicketST)) {
                        Cookie ticketCookie = new Cookie("ticketST", tempTicketST);
                        response.addCookie(ticketCookie);
                        logger.info("rsp.addCookie: {}", "ticketST");
                    }

                    String strAuthenticator = request.getParameter("authenticator");
                    if (strAuthenticator != null) {
                        logger.info("strAuthenticator received.");
                        try {
                            // The authenticator is encrypted with the session key carried inside
                            // the ticket, so the ticket must be parsed before this step.
                            strAuthenticator = SecurityUtil.blockTEADecrypt(strAuthenticator, ticketST.getSessionKey());
                        } catch (BaseAppException e) {
                            logger.error(e);
                            throw new SSOException(e.getCode(),e.getDesc());
                        }
                        authenticator = Authenticator.fromString(strAuthenticator);
                    }
                }
                // With an authenticator present, the ticket is validated against it and not
                // against the request and ticketKey.
                if (ticketST != null && authenticator != null) {
                    logger.info("ticketST!=null && authenticator != null,userName:[{}],authenticator:[{}]", ticketST.getUserName(), authenticator);
                    ssoErrorCode = SecurityTicketUtil.validate(register, ticketST, authenticator,
                            portal4SsoProperties.getAppId());
                    if (ssoErrorCode != null && ssoErrorCode.length() == 0) {
                        legalUser = true;
                    }
                    // 判断应用服务器从SSOServer认证返回的
                    String fromUrl = request.getParameter("fromURL");
                    // Even a valid ticket and authenticator pair is rejected unless fromURL is
                    // exactly fromSSOServer.
                    if (legalUser && "fromSSOServer".equals(fromUrl)) {
                        logger.info("app server is valid...");
                    } else {
                        legalUser = false;
                        logger.info("app server is invalid...");
                    }
                } else if (ticketST != null) {
                    logger.info("ticketST != null,{}", ticketST.getUserName());
                    ssoErrorCode = SecurityTicketUtil.validate(register, ticketST, request,
                            portal4SsoProperties.getAppId(), strTicketKey);
                    if (ssoErrorCode != null && ssoErrorCode.length() == 0) {
                        legalUser = true;
                    }
                }
            } else {
                logger.info("user has logined or session has been overrided.");
                ticketST = (Ticket) sessionTicketST;
                legalUser = true;
            }

            // All successful paths store the ticket and the user identity in the session, then
            // redirect to the context root rather than continuing the chain.
            if (legalUser) {
                logger.info("legal user");
                session.setAttribute("ticketEncrypt", strTicketEncrypt);
                session.setAttribute("ticketST", ticketST);
                session.setAttribute("fromURL", "fromSSOServer");
                session.setAttribute("SSO_USER_ID", ticketST.getUserId());
                session.setAttribute(SSO_APP_USER_NAME, ticketST.getUserName());
                if (ssoSessionId != null) {
                    session.setAttribute("SSO_SESSION_ID", ssoSessionId);
                }
                try {
                    // The principal is loaded by the user name in the ticket and placed in the
                    // security context without credentials. The first branch of doFilter then lets
                    // this user through on later requests.
                    UserDetails portalUser = userDetailsService.loadUserByUsername(ticketST.getUserName());
                    UsernamePasswordAuthenticationToken authResult = new UsernamePasswordAuthenticationToken(portalUser, null, portalUser.getAuthorities());
                    SecurityContextHolder.getContext().setAuthentication(authResult);

                    UserDto userDto = null;
                    try {
                        userDto = userService.queryUserByUserCode(ticketST.getUserName());
                    } catch (BaseAppException e) {
                        // A failed user lookup is turned into UsernameNotFoundException so that it
                        // reaches the same failure handling as an unknown user.
                        throw new UsernameNotFoundException(null, e);
                    }

                    setHttpSessionWithUser( request, userDto);
                } catch (UsernameNotFoundException e1) {
                    SecurityContextHolder.clearContext();
                    this.failureHandler.onAuthenticationFailure(request, response, e1);
                    // If the failure handler did not commit the response, execution goes on to the
                    // redirect home below, with the security context already cleared.
                    if (response.isCommitted()) {
                        return;
                    }
                } catch (PortalNotEffectiveException e2) {
                    SecurityContextHolder.clearContext();
                    this.failureHandler.onAuthenticationFailure(request, response, e2);
                    if (response.isCommitted()) {
                        return;
                    }
                }
                updateActiveTime(session);
                response.sendRedirect(request.getContextPath());
                return;
            } else {
                // 如没有登录，则返回SSO登录页面
                logger.info("illegal user");
                StringBuffer targetURL = new StringBuffer();
                if (portal4SsoProperties.isSsoLoginPage()) {
                    targetURL.append(UrlUtil.connect(ssoServerUrl, "SSOLogin.do"));
                    targetURL.append("?").append("appId").append("=").append(portal4SsoProperties.getAppId());
                    targetURL.append("&").append("fromURL").append("=").append("fromHttpFilter");
                    // The error code is added to the login URL unless it is null or SSO_108,
                    // compared ignoring case.
                    if (ssoErrorCode != null && !"SSO_108".equalsIgnoreCase(ssoErrorCode)) {
                        targetURL.append("&").append("SSO_ERROR_CODE").append("=").append(ssoErrorCode);
                    }
                } else {
                    // With the SSO login page turned off, illegal users are simply sent to the
                    // context root.
                    targetURL.append(request.getContextPath());
                }
                logger.info("go to {}", targetURL.toString());
                response.sendRedirect(targetURL.toString());
                return;
            }
        } catch (SSOException ex) {
            logger.error(ex);

            StringBuffer targetURL = new StringBuffer();
            if (portal4SsoProperties.isSsoLoginPage()) {
                targetURL.append(UrlUtil.connect(ssoServerUrl, "SSOLogin.do"));
                targetURL.append("?").append("appId").append("=").append(portal4SsoProperties.getAppId());
                targetURL.append("&").append("fromURL").append("=").append("fromHttpFilter");
                if (ex.getSsoErrorCode() != null && !"SSO_108".equalsIgnoreCase(ex.getSsoErrorCode())) {
                    targetURL.append("&").append("SSO_ERROR_CODE").append("=").append(ex.getSsoErrorCode());
                }
            } else {
                targetURL.append(request.getContextPath());
            }
            logger.info("SSOException and go to [{}]" + targetURL);
            response.sendRedirect(targetURL.toString());
            return;
        }

    }


    /**
     * Copies the user's fields into the session and into the thread-local map under the same enum
     * names, then runs the plugin login hook. userDto must be non-null, since every field is read
     * from it.
     */
    protected void setHttpSessionWithUser(HttpServletRequest request, UserDto userDto ) throws ServletException {

        HttpSession session = request.getSession();

        String loginIp = IPUtil.getClientIpAddr(request);

        // 把用户信息放到SESSION中
        session.setAttribute(Const.ThreadLocalVariable.LOGIN_IP.name(), loginIp);
        session.setAttribute(Const.ThreadLocalVariable.LOGIN_DATE.name(), new Date(System.currentTimeMillis()));
        session.setAttribute(Const.ThreadLocalVariable.USER_ID.name(), userDto.getUserId());
        session.setAttribute(Const.ThreadLocalVariable.USER_NAME.name(), userDto.getUserName());
        session.setAttribute(Const.ThreadLocalVariable.USER_CODE.name(), userDto.getUserCode());
        session.setAttribute(Const.ThreadLocalVariable.EMAIL.name(), userDto.getEmail());
        session.setAttribute(Const.ThreadLocalVariable.PHONE.name(), userDto.getPhone());

        // 设置Threadlocal变量
        ThreadLocalMap.set(Const.ThreadLocalVariable.USER_ID.name(), userDto.getUserId());
        ThreadLocalMap.set(Const.ThreadLocalVariable.USER_NAME.name(), userDto.getUserName());
        ThreadLocalMap.set(Const.ThreadLocalVariable.USER_CODE.name(), userDto.getUserCode());
        ThreadLocalMap.set(Const.ThreadLocalVariable.EMAIL.name(), userDto.getEmail());
        ThreadLocalMap.set(Const.ThreadLocalVariable.LOGIN_IP.name(), loginIp);
        ThreadLocalMap.set(Const.ThreadLocalVariable.PHONE.name(), userDto.getPhone());
        // The session itself is also exposed to code on this thread under SESSION_KEY.
        ThreadLocalMap.set("SESSION_KEY", session);

        // 调用PLM插件的登录成功方法
        try {
            // A plugin failure is wrapped in ServletException, which is not caught in doFilter and
            // so propagates out of the filter.
            PLMConfig.plm.onLoginSuccess();
        } catch (PLMException e) {
            throw new ServletException(e);
        }
    }

    private String getSsoServerUrl(String ip) {
        return IPUtil.isIntranetIP(ip) ? portal4SsoProperties.getSsoIntranetUrl()
                : portal4SsoProperties.getSsoInternetUrl();
    }
    /**
     * Chooses the intranet SSO base URL for intranet clients and the internet one for all others.
     */
    private String getSsoServerUrl(boolean isIntranetIp) {
        return isIntranetIp ? portal4SsoProperties.getSsoIntranetUrl() : portal4SsoProperties.getSsoInternetUrl();
    }
    /**
     * 更新session最后活动时间
     */
    private void updateActiveTime(HttpSession session) {
        // The stored value is a Long millisecond timestamp, and it is read back by parsing its
        // string form.
        Object obj = session.getAttribute("SSO_LAST_ACTIVE_TIME");
        if (obj == null) {
            session.setAttribute("SSO_LAST_ACTIVE_TIME", System.currentTimeMillis());
        } else {
            long lastActiveTime = Long.valueOf(obj.toString());
            long now = System.currentTimeMillis();
            // The stamp is only rewritten once the configured interval has passed. For example,
            // with a 60000 ms interval, a stamp of 1000 and a current time of 50000, the
            // difference is 49000 and the stamp stays as it is.
            if ((now - lastActiveTime) >= portal4SsoProperties.getUpdateActiveTime()) {
                session.setAttribute("SSO_LAST_ACTIVE_TIME", now);
            }
        }
    }

    private boolean isExcludeUrl(HttpServletRequest request){
        // The matcher is rebuilt from the exclude regex on every call, and its method argument is
        // null, so requests of any HTTP method can match.
        urlMatcher = new RegexRequestMatcher(portal4SsoProperties.getExcludeUrls(), null);
        return urlMatcher.matches(request);
    }
}
