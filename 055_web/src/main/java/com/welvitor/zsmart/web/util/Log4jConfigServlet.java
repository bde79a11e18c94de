package com.welvitor.zsmart.web.util;

import com.welvitor.zsmart.core.configuation.ConfigurationMgr;
import com.welvitor.zsmart.core.utils.Log4jConfigure;
import com.welvitor.zsmart.core.utils.ValidateUtil;

import java.io.File;
import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * <p>
 * Simple Web app root system that just exposes the root of the web application 
 * as system property subsequently to initializing the log4j system accordingly. 
 * </p>
 * <p>
 * 简单的Web应用根系统，而简单初始化log4j的定义在系统属性中定义Web应用的根目录的位置。
 * </p>
 * <p>
 * Define this servlet in your web.xml if you want to expose your web app root
 * for Log4j's file system and switch on your log4j initialization.
 * The value of "log4jExposeWebAppRoot" is used as the name of the system
 * property that receives the web app root:
 * </p>
 * <p>
 * 如果你要定义web.xml配置传递你Web应用的root给Log4j使用，请参考以下例子：<br>
 * <pre>
 *	使用这种配置，可以使用 log4j.properties中"${rootpath}/WEB-INF/web.ear/web.war/log.dir"来得到你想要的log目录
 * &lt;servlet&gt;
 *   &lt;servlet-name>log4jConfigurationServlet&lt;/servlet-name>
 *   &lt;servlet-class>
 *     com.welvitor.zsmart.web.util.Log4jConfigServlet
 *   &lt;/servlet-class>
 *   &lt;init-param>
 *     &lt;param-name>log4jExposeWebAppRoot&lt;/param-name>
 *     &lt;param-value>rootpath&lt;/param-value>
 *   &lt;/init-param>
 *   &lt;init-param>
 *     &lt;param-name>log4jConfigLocation&lt;/param-name>
 *     &lt;param-value>/WEB-INF/classes/log4j.properties&lt;/param-value>
 *   &lt;/init-param>
 * &lt;/servlet>
 * </pre>
 * </p>
 */
public class Log4jConfigServlet extends HttpServlet {

    private static final long serialVersionUID = 7196822971498014024L;

    public static final String CONFIG_LOCATION_PARAM    = "log4jConfigLocation";

    public static final String EXPOSE_WEB_APP_ROOT_PARAM = "log4jExposeWebAppRoot";

    /**
     * 
     * 初始化servlet，改变默认的log4j.properties文件位置，如需改变，请修改 web.xml中的log4jConfigLocation
     * 值来跟换log4j.properties文件位置。
     * 
     * @see javax.servlet.http.HttpServlet#init()
     */
    public void init() 
    {
        String loc = this.getInitParameter(CONFIG_LOCATION_PARAM);
        String exp = this.getInitParameter(EXPOSE_WEB_APP_ROOT_PARAM);
        
        // getRealPath("") can be null when the app runs from an unexpanded archive, and then this
        // replace throws NullPointerException.
        String location = getServletContext().getRealPath("").replace('\\',
                File.separatorChar);

        // An empty or absent log4jConfigLocation falls back to /WEB-INF/log4j.properties under the
        // web root.
        if (!ValidateUtil.validateNotEmpty(loc)) {
            loc = "/WEB-INF/log4j.properties";
        }

        // The web root is exposed under the configured property name only when
        // log4jExposeWebAppRoot is set, e.g. "rootpath" makes ${rootpath} usable in
        // log4j.properties.
        if (ValidateUtil.validateNotEmpty(exp)) {
            Log4jConfigure.initParamForLog4j(exp, location);
        }
        
        // here set the system parameter for $ZSMART_HOME in log4j.properties
        String zsmartHome = ConfigurationMgr.getHomePath();
        // ZSMART_HOME is set before initLog4j so that ${ZSMART_HOME} resolves while the properties
        // file is read.
        Log4jConfigure.initParamForLog4j("ZSMART_HOME", zsmartHome);

        // 每1000ms监察一次配置文件的变更
        long refreshTime = 1000;
        // 需要替换比如log文件、debug级别，具体请看log4j.properties文件也或者加到 web.xml中，改变location值，文件名和位置也可以自己指定
        String locationText = (location + loc).replace('\\', File.separatorChar);
        // The config path is the web root plus loc, so loc must begin with a separator, e.g. root
        // "/app" and "/WEB-INF/log4j.properties" give "/app/WEB-INF/log4j.properties".
        Log4jConfigure.initLog4j(locationText, refreshTime);
    }

    public void destroy() {
    }

    /**
     * This servlet only configures logging at init; every request is logged and answered with 400.
     */
    public void service(HttpServletRequest req, HttpServletResponse res)
            throws IOException {
        getServletContext().log(
                "Attempt to call service method on Log4jConfigServlet as ["
                        + req.getRequestURI() + "] was ignored");
        res.sendError(HttpServletResponse.SC_BAD_REQUEST);
    }

    public String getServletInfo() 
    {
        return "Log4jConfigServlet for Servlet API 2.2/2.3 (deprecated in favor of Log4jConfigListener for Servlet API 2.4)";
    }

}
