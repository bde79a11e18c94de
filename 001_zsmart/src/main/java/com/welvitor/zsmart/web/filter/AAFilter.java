/*
 * Runs permission checks on web requests before passing them down the filter chain. init must run
 * first: it keeps the FilterConfig and reads the comma-separated ExcludeFile list. doFilter then
 * lets a request through in development mode or when its path is excluded. Otherwise, ordinary
 * URLs are looked up through PrivService, or through the shared static urlMap when cacheFlag is
 * set, and checked against the logged-in staff. Requests to callservice.do are checked per
 * service, using ids held in session attributes. A failed check on an ordinary URL redirects to
 * Error.jsp, while a failure on a service call is written into the response body.
 */
package com.welvitor.zsmart.web.filter;

import com.welvitor.zsmart.core.configuation.ConfigurationMgr;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.exception.ExceptionHandler;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.web.handler.ExecutionSerializer;
import com.welvitor.zsmart.web.service.PrivService;

import java.io.IOException;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 服务过滤
 *
 */
public class AAFilter extends HttpServlet implements Filter
{
    /**
     * Set in init; later used only to reach the servlet context log.
     */
    private FilterConfig filterConfig;

    /**
     * Chooses between the static urlMap lookup and a fresh PrivService query on every request.
     */
    private boolean cacheFlag = false;

    /**
     * Static, so it is shared by every filter instance. It maps a request URL (without its leading
     * slash, plus any query string) to the permission-id string for that URL.
     */
    private static Map urlMap = null;

    /**
     * Raw entries from the ExcludeFile init parameter. Stays null when the parameter is missing or
     * blank, which means nothing is excluded.
     */
    private String[] ExcludeFile = null;

    public void doFilter(ServletRequest srequest, ServletResponse sresponse,
            FilterChain filterChain) throws IOException, ServletException
    {

        if (srequest instanceof HttpServletRequest)
        {
            HttpServletRequest request = (HttpServletRequest) srequest;
            HttpServletResponse response = (HttpServletResponse) sresponse;

            String strWebRoot = getWebRoot(request);

            try
            {

                // With caching on but no map loaded (for example, initUrlMap failed), every
                // request passes unchecked.
                if (cacheFlag && (urlMap == null))
                {
                    filterChain.doFilter(srequest, sresponse);
                    return;
                }

                // 获得开发模式, 为true表示开发模式, 此模式下不做权限检查
                String isDevelopMode = ConfigurationMgr.instance().getString(
                        "productMode" + ".isDevelopMode", "false");
                // The comparison ignores case, so "True" also bypasses checks. A missing key falls
                // back to "false".
                if (isDevelopMode.toUpperCase().equals("TRUE"))
                {
                    filterChain.doFilter(srequest, sresponse);
                    return;
                }

                // 不做权限检查的文件
                if ((ExcludeFile != null) && (ExcludeFile.length > 0))
                {
                    int i = 0;
                    int imax = ExcludeFile.length;
                    // The path matched against exclusions is the servlet path plus any path info,
                    // for example "/pages" + "/login.jsp".
                    String path = request.getServletPath()
                            + (request.getPathInfo() == null ? "" : request.getPathInfo());
                    for (i = 0; i < imax; i++)
                    {
                        // Entries are normalised to start with "/", so "login.jsp" and
                        // "/login.jsp" behave the same.
                        String name = ExcludeFile[i].startsWith("/") ? ExcludeFile[i]
                                : "/" + ExcludeFile[i];
                        // An entry ending in "/" matches as a prefix: "images/" becomes
                        // "/images/", which matches "/images/a.gif". Any other entry matches as a
                        // suffix: "/login.jsp" matches "/x/login.jsp". Empty entries, such as
                        // those from ",,", are skipped.
                        if (ExcludeFile[i].length() > 0 && (name.endsWith("/")
                                ? path.startsWith(name) : path.endsWith(name)))
                        {
                            filterChain.doFilter(srequest, sresponse);
                            return;
                        }
                    }
                }

                // 获取URL
                String reqUrl = request.getServletPath().substring(1);
                // reqUrl is the servlet path without its leading "/". Any path containing
                // callservice.do takes the service branch; all others go through the URL
                // permission lookup.
                if (reqUrl.indexOf("callservice.do") < 0)
                {
                    if (request.getQueryString() != null)
                    {
                        // The query string becomes part of the lookup key. So "order.jsp?id=3" is
                        // looked up as that exact text, not as "order.jsp".
                        reqUrl += ("?" + request.getQueryString());
                    }

                    // 根据URL查询权限ID
                    String urlIds = null;
                    if (cacheFlag)
                    {
                        urlIds = (String) urlMap.get(reqUrl);
                    }
                    else
                    {
                        PrivService ps = new PrivService();
                        urlIds = ps.getIdsByUrl(reqUrl);
                    }

                    // A URL with no permission ids is not protected and falls through to the chain
                    // below.
                    if (urlIds != null)
                    {
                        DynamicDict loginBO = (DynamicDict) request.getSession()
                                .getAttribute("SYS_LOGIN_INFO");
                        if (loginBO != null)
                        {
                            // The staff id comes from SYS_LOGIN_INFO. A failed check redirects
                            // with Timeout=2; a missing login redirects with Timeout=1.
                            Long staffId = loginBO.getLong("StaffId");
                            if (check(staffId, urlIds))
                            {
                                filterChain.doFilter(srequest, sresponse);
                                return;
                            }
                            else
                            { // 鉴权未通过
                                response.sendRedirect(strWebRoot
                                        + "Error.jsp?Timeout=2");
                                return;
                            }

                        }
                        else
                        { // 未登录状态
                            response.sendRedirect(strWebRoot
                                    + "Error.jsp?Timeout=1");
                            return;
                        }
                    }

                    filterChain.doFilter(srequest, sresponse);
                    return;
                }
                else
                {
                    try
                    {
                        String serviceName = request.getParameter("service");

                        DynamicDict staffJobBo = (DynamicDict) request
                                .getSession().getAttribute("staff_job_info");

                        // A session without SP_ID is treated as SP "0".
                        String spId = request.getSession().getAttribute("SP_ID") == null ? "0"
                                : request.getSession().getAttribute("SP_ID")
                                        .toString();

                        // PMENU_ID is parsed with Long.valueOf. Non-numeric text throws
                        // NumberFormatException, which the catch below writes into the response.
                        Long menuId = request.getSession().getAttribute(
                                "PMENU_ID") == null ? null : Long
                                .valueOf(request.getSession().getAttribute(
                                        "PMENU_ID").toString());

                        // Missing job info or menu id counts as not logged in. PrivService.isPriv
                        // then decides whether this service needs a login at all.
                        if (staffJobBo == null || menuId == null)
                        {
                            // 未登录状态
                            // 判断是否需要登录权限
                            PrivService ps = new PrivService();
                            boolean b = ps.isPriv(serviceName, spId);

                            if (b)
                            {
                                ExceptionHandler.publish("S-PRIV-00001");
                            }
                            else
                            { // 不需要直接过滤
                                filterChain.doFilter(srequest, sresponse);
                            }

                            return;
                        }

                        // Staff, station and portal ids come from staff_job_info; the menu and SP
                        // ids come from the session values read above.
                        if (serviceCheck(staffJobBo.getLong("staff-id"),
                                staffJobBo.getLong("station-id"), serviceName,
                                staffJobBo.getLong("portal-id"), menuId, spId))
                        {
                            filterChain.doFilter(srequest, sresponse);
                            return;
                        }
                        else
                        {
                            // 鉴权未通过
                            ExceptionHandler.publish("S-PRIV-00001");
                            return;
                        }
                    }
                    catch (Exception e)
                    {
                        // Errors in this branch, including any raised through
                        // ExceptionHandler.publish, are not redirected. Instead they are
                        // serialised by ExecutionSerializer.packageException into the response
                        // body for the caller to read.
                        ServletOutputStream out = response.getOutputStream();
                        out.write(ExecutionSerializer.packageException(e));
                        out.flush();
                        out.close();
                        return;
                    }
                }

            }
            catch (BaseAppException e)
            {
                // Reached for BaseAppException from the ordinary-URL branch, such as a failed
                // lookup or user check. The cause's message is logged and the user is sent to the
                // Timeout=2 error page.
                this.filterConfig.getServletContext().log(
                        e.getCause().getMessage());
                response.sendRedirect(strWebRoot + "Error.jsp?Timeout=2");
                return;
            }
        }

        // Requests that are not HttpServletRequest are passed on with no checks.
        filterChain.doFilter(srequest, sresponse);
    }

    /**
     * Must run before doFilter, since it supplies filterConfig and the exclusion list. ExcludeFile
     * is split on commas without trimming, so "a.jsp, b.jsp" yields " b.jsp", which keeps its
     * leading space.
     */
    public void init(FilterConfig config) throws ServletException
    {
        this.filterConfig = config;

        if (cacheFlag && urlMap == null)
        {
            initUrlMap();
        }

        // 获得不做权限检查的文件列表
        String strExcludeFile = this.filterConfig.getInitParameter("ExcludeFile");
        if ((strExcludeFile != null) && (strExcludeFile.trim().length() > 0))
        {
            this.ExcludeFile = strExcludeFile.split(",");
        }
    }

    /**
     * On failure the error is logged and urlMap stays null. With caching on, doFilter then lets
     * every request through.
     */
    private void initUrlMap()
    {
        PrivService ps = new PrivService();
        try
        {
            urlMap = ps.getAllUrl();
        }
        catch (BaseAppException e)
        {
            this.filterConfig.getServletContext().log(e.getMessage());
        }
    }

    /**
     * Creates a new PrivService for each call; the result is whatever checkUser returns for this
     * staff and set of ids.
     */
    private boolean check(Long staffId, String urlIds) throws BaseAppException
    {
        PrivService ps = new PrivService();
        return ps.checkUser(staffId, urlIds);
    }

    /**
     * Creates a new PrivService for each call and forwards all six ids unchanged.
     */
    private boolean serviceCheck(Long staffId, Long stationId,
            String serviceName, Long portalId, Long menuId, String spId)
            throws BaseAppException
    {
        PrivService ps = new PrivService();
        return ps.serviceCheck(staffId, stationId, serviceName, portalId,
                menuId, spId);
    }

    private String getWebRoot(HttpServletRequest request)
    {
        String strWebRoot = "";
        if (strWebRoot == null || strWebRoot.length() == 0)
        {
            strWebRoot = request.getScheme();
            strWebRoot += "://";
            strWebRoot += request.getServerName();
            int port = request.getServerPort();
            if (port != 80)
            {
                strWebRoot += (":" + port);
            }
            strWebRoot += (request.getContextPath() + "/");
        }
        return strWebRoot;
    }
}
