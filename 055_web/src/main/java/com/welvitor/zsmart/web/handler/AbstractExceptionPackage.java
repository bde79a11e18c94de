package com.welvitor.zsmart.web.handler;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Package the exception to binary data. It intent to override by user who want
 * package the exception by self.
 */
public abstract class AbstractExceptionPackage {

    /**
     * The counter is shared by every instance and is read and written without synchronization.
     */
    private static int id = 0;

    public abstract byte[] packageException(Throwable e);

    protected String trace2String(Throwable e) {
        String traceInfo = null;
        if (e != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            // Ampersands are escaped, angle brackets become square brackets and "?xml" is removed
            // so the trace can sit inside an XML element without breaking the message.
            traceInfo = sw.toString().replaceAll("&", "&amp;").replaceAll("<", "[")
                    .replaceAll(">", "]").replaceAll("\\?xml", "");
            try {
                pw.close();
                sw.close();
            } catch (Exception ex) {
                // do nothing
            }
        }
        if (traceInfo == null) {
            traceInfo = "Not trace info.";
        }
        return traceInfo;
    }

    protected int nextId() {
        // This wraps the counter before the increment, so ids run from 1 to Integer.MAX_VALUE and
        // then start again at 1. They never overflow to a negative number.
        if (id == Integer.MAX_VALUE)
            id = 0;
        return ++id;
    }
}
