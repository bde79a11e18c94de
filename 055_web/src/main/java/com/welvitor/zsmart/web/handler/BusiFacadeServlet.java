/*
 * Handles every HTTP request by running a WebHandler on the request and response and writing the
 * bytes it returns as the XML response body. Any throwable from the handler is logged and turned
 * into an error payload through ExecutionSerializer.packageException, so the client still gets a
 * body on failure.
 */
package com.welvitor.zsmart.web.handler;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.web.resource.Common;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

public class BusiFacadeServlet extends HttpServlet {
    private static final long serialVersionUID = 6038699234552519216L;

    private static Logger logger = Logger.getLogger(BusiFacadeServlet.class);

    private static final String CONTENT_TYPE = "text/xml; charset=UTF-8";

    /**
     * Overrides service instead of doGet or doPost, so every HTTP method takes this path. The
     * request charset is set before the handler can read any parameters.
     */
    public void service(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
            throws ServletException, IOException {
        httpservletresponse.setContentType(CONTENT_TYPE);
        httpservletrequest.setCharacterEncoding(Common.LOCAL_CHARSET);
        ServletOutputStream servletoutputstream = httpservletresponse
                .getOutputStream();
        byte[] rs = null;
        try {
            try {
                WebHandler engine = new WebHandler();
                rs = engine.execute(httpservletrequest, httpservletresponse);
            } catch (Throwable t) {
                logger.error("This is BusiFacadeServlet : ", t);
                try {
                    // Application exceptions are packaged as they are. Any other throwable is
                    // first wrapped in a BaseAppException, so the exception package always
                    // receives that type.
                    if (t instanceof BaseAppException) {
                        rs = ExecutionSerializer.packageException(t);
                    } else {
                        BaseAppException e = new BaseAppException("", 1, t);
                        rs = ExecutionSerializer.packageException(e);
                    }
                } catch (Exception e) {
                    // Used only when packaging itself throws: the throwable's toString is encoded
                    // in the platform default charset.
                    rs = t.toString().getBytes();
                }
            }
            servletoutputstream.write(rs);
            servletoutputstream.flush();
        } finally {
            rs = null;
            if (servletoutputstream != null) {
                servletoutputstream.close();
            }
            httpservletrequest = null;
            httpservletresponse = null;
        }
    }
}
