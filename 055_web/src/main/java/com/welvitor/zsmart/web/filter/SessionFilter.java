/*
 * A servlet filter that only lets a request through to the chain when the session holds login info
 * or the path is listed as public. If the development-mode setting is on, every request passes.
 * Otherwise the request path and referer are compared with the comma-separated ExcludeFile entries
 * read in init, and the result is stored in the "PASS" session attribute. Paths that are not
 * excluded go to validateSession, which checks SYS_LOGIN_INFO. When that is missing, it either
 * writes a serialized exception for callservice.do calls or redirects to a page under the root URL
 * from getWebRoot.
 */
package com.welvitor.zsmart.web.filter;

import com.welvitor.zsmart.core.configuation.ConfigurationMgr;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.utils.ZSmartLogger;
import com.welvitor.zsmart.web.handler.ExecutionSerializer;

import java.io.IOException;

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
import javax.servlet.http.HttpSession;

/**
 * SessionFilter represents the session control.
 */
public class SessionFilter extends HttpServlet implements Filter {
    private static ZSmartLogger logger = ZSmartLogger.getLogger(SessionFilter.class);

    /** serial id. */
    private static final long serialVersionUID = -8214762754470838265L;

    /**
     * Content Type.
     * 
     */
    private static final String CONTENT_TYPE = "text/xml; charset=UTF-8";

    /**
     * FilterConfig instance.
     * 
     */
    private FilterConfig filterConfig;

    /**
     * Session attribute key: doFilter stores "TRUE" after an excluded path and "FALSE" before
     * validating, and the callservice.do branch reads it back.
     */
    private static final String PASS = "PASS";

    /**
     * 不需要做拦截的url
     * 
     */
    private String[] ExcludeFile = null;

    /**
     * Stores the filter configuration and reads the excluded URLs.
     */
    public void init(final FilterConfig filterConfig) throws ServletException {
        this.filterConfig = filterConfig;
        // Entries are split on commas without trimming, so "Login.jsp, Error.jsp" gives a second
        // entry with a leading space; a missing or blank parameter leaves ExcludeFile null, which
        // sends every request to validateSession.
        String exculdeUrlString = this.filterConfig.getInitParameter("ExcludeFile");
        if (exculdeUrlString != null && exculdeUrlString.trim().length() > 0) {
            ExcludeFile = exculdeUrlString.split(",");
        }
    }

    /**
     * Implement doFilter method.
     * 
     * @param req
     *            object
     * @param resp
     *            object
     * @param chain
     *            filter chain
     */
    public void doFilter(final ServletRequest req, final ServletResponse resp,
                    final FilterChain chain) throws IOException, ServletException {
        logger.debug("enter sessionFilter doFilter ");
        try {
            HttpServletRequest request = (HttpServletRequest) req;
            HttpServletResponse response = (HttpServletResponse) resp;
            // getSession() creates a session when none exists, so the attribute reads and writes
            // below also work on a first visit.
            HttpSession session = request.getSession();
            boolean isValid = true;

            // 增加开发模式参数开关，便于在开发环境中可以不用登陆直接访问功能页面。运行环境中需配置成false.
            isValid = true;
            String isDevelopMode = ConfigurationMgr.instance().getString(
                            "productMode.isDevelopMode", "false");
            logger.debug("isDevelopMode-->" + isDevelopMode);
            // The check ignores case, so "true" or "True" both skip every check below.
            if (isDevelopMode.toUpperCase().equals("TRUE")) {
            	logger.debug("enter isDevelopMode doFilter ");
                chain.doFilter(request, response);
                return;
            }

            String requestStr = request.getRequestURL().toString();
            logger.debug("requestStr-->" + requestStr);
            if (requestStr.endsWith("/")) {
                requestStr += "Login.jsp";
            }

            String fromUrl = "";
            if (request.getHeader("referer") != null) {
                // 这里只需要比较referer 中是否包含公有页面，不再进行匹配
                fromUrl += request.getHeader("referer").toString();
            }
            logger.debug("HTTP Header :referer-->" + fromUrl);
            int leng = ExcludeFile == null ? 0 : ExcludeFile.length;
            // Only a logged-in callservice.do call that has a referer enters this branch; every
            // other request goes to the path check below.
            if (requestStr.indexOf("/callservice.do") > 0 && fromUrl.length() > 0
                            && session.getAttribute("SYS_LOGIN_INFO") != null) {
                // 已登录时根据referer 判定是否允许访问
                if (ExcludeFile != null && ExcludeFile.length > 0) {

                    for (int i = 0; i < leng; i++) {
                        // Substring match anywhere in the referer after its first character,
                        // unlike the suffix match on the path further down.
                        if (fromUrl.indexOf(ExcludeFile[i]) > 0) {
                            // 包含公有页面时，直接跳过
                            chain.doFilter(req, resp);
                            return;
                        }
                    }

                    // Concatenating with "" turns a missing attribute into "null", so it fails the
                    // test instead of throwing; "TRUE" here means the last page checked by this
                    // filter was an excluded one.
                    if ("TRUE".equals("" + session.getAttribute(PASS))) {
                        // 如果登录过则直接让操作过去
                        chain.doFilter(req, resp);
                        return;
                    }
                }
            }

            if (ExcludeFile != null && ExcludeFile.length > 0) {
                int flag = 0;
                // 不是公共资源并且未通过验证，校验
                String path = request.getServletPath()
                                + (request.getPathInfo() == null ? "" : request.getPathInfo());
                if (path.endsWith("/")) {
                    path += "Login.jsp";
                }
                for (int i = 0; i < leng; i++) {
                    // Adding "/" makes "Login.jsp" match "/pages/Login.jsp" but not
                    // "/pages/MyLogin.jsp"; empty entries are skipped.
                    if (ExcludeFile[i].length() > 0 && path.endsWith("/" + ExcludeFile[i])) {
                        flag = 1;
                        break;
                    }
                }
                if (flag == 0) {
                    // PASS is reset before validating, so a later callservice.do call cannot pass
                    // the PASS test on the strength of an earlier public page.
                    session.setAttribute(PASS, "FALSE");
                    isValid = validateSession(request, response);
                    // On failure the response has already been redirected or written, so returning
                    // without calling the chain ends the request.
                    if (!isValid) {
                        return;
                    }
                } else {
                    session.setAttribute(PASS, "TRUE");
                }
            } else {
                // With no excluded entries, every request needs a login.
                session.setAttribute(PASS, "FALSE");
                isValid = validateSession(request, response);
                if (!isValid) {
                    return;
                }
            }

            chain.doFilter(request, response);
        } catch (ServletException sx) {
            // ServletExceptions are logged and rethrown. IOExceptions and other exceptions are
            // only logged, so the chain is not called and the client gets whatever was already
            // written.
            logger.error("sessionFilter error", sx);
            filterConfig.getServletContext().log(sx.getMessage());
            throw sx;
        } catch (IOException iox) {
            logger.error("sessionFilter errore", iox);
            filterConfig.getServletContext().log(iox.getMessage());
        } catch (Exception x) {
            logger.error("sessionFilter errore", x);
            filterConfig.getServletContext().log(x.getMessage());
        }
    }

    /**
     * Do destroy.
     * 
     */
    public void destroy() {
        // do nothing
    }

    /**
     * Checks that the session carries login info; otherwise answers with an
     * exception package or a redirect.
     * 
     * @param req
     *            HttpServletRequest
     * @param resp
     *            HttpServletResponse
     * @return boolean
     * @exception IOException
     *                IOException
     */
    private boolean validateSession(final HttpServletRequest req, final HttpServletResponse resp)
                    throws IOException {
        boolean exist = true;
        BaseAppException appex = null;
        HttpSession session = req.getSession();
        String requestStr = req.getRequestURL().toString();
        String localPath = getWebRoot(req);
        // The reply depends on the URL. Service calls get an exception package, Index.jsp goes to
        // the login page, and everything else goes to the error page with Timeout=1.
        if (session == null || session.getAttribute("SYS_LOGIN_INFO") == null) {
            exist = false;
            // The URL starts with the scheme, so any path match is at an index above 0.
            if (requestStr.indexOf("/callservice.do") > 0) {
                appex = new BaseAppException("S-SYS-00027");
                responseException(resp, appex);
            } else if (requestStr.indexOf("/Index.jsp") > 0) {
                resp.sendRedirect(localPath + "Login.jsp");
            } else {
                resp.sendRedirect(localPath + "Error.jsp?Timeout=1");
            }
        }

        return exist;
    }

    /**
     * 将异常信息封装成字节流返回.
     * 
     * @param resp
     * @param appex
     * @throws IOException
     */
    private void responseException(HttpServletResponse resp, final BaseAppException appex)
                    throws IOException {

        // 直接返回服务的异常信息
        resp.setContentType(CONTENT_TYPE);
        // The content type is set before the stream is taken so that it applies to this response.
        ServletOutputStream out = resp.getOutputStream();
        byte[] exceptionBuffer = null;
        try {
            // The serialized bytes are written as they are. If packaging or writing fails, the
            // exception's toString bytes are sent instead. The stream is closed in the finally
            // block, which ends the response.
            exceptionBuffer = ExecutionSerializer.packageException(appex);
            out.write(exceptionBuffer);
            out.flush();
            logger.error("return Exception package: " + exceptionBuffer);
        } catch (Exception e) {
            out.write(e.toString().getBytes());
            out.flush();
        } finally {
            exceptionBuffer = null;
            if (out != null) {
                out.close();
            }
            if (resp != null) {
                resp = null;
            }
        }
    }

    /**
     * The web root path/URL.
     * 
     * @param request
     *            HttpServletRequest object
     * @return local path
     */
    public String getWebRoot(final HttpServletRequest request) {
        String localPath = "";
        if (localPath == null || localPath.length() == 0) {
            String target = request.getScheme();
            // The "protocal" refers to "http" or "https".
            String protocol = target + "://";
            localPath = protocol + request.getServerName();

            int po = request.getServerPort();
            if (po != 80) {
                localPath += ":" + request.getServerPort();
            }
            localPath += request.getContextPath() + "/";
        }
        return localPath;
    }
}
