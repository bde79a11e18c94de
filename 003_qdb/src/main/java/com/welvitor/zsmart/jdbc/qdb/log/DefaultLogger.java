/*
 * Writes driver trace lines to one process-wide PrintWriter chosen once at class load: the file
 * named by the qdb.tracefile system property, opened for appending in GBK, or else the
 * DriverManager log writer. Every instance shares the static writer and tracing flag, so
 * setLogWriter changes output for all loggers at once. Each level method checks both and, when
 * tracing is on, writes a timestamped line through logMessage, or a hex dump of a buffer through
 * logStream.
 */
package com.welvitor.zsmart.jdbc.qdb.log;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.sql.DriverManager;
import java.text.MessageFormat;
import java.util.Date;

public class DefaultLogger implements IQdbLogger {
    private static final String TRACE_ENV_KEY = "qdb.tracefile";
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private static boolean doTrace = false;
    private static PrintWriter logWriter = null;

    static {
        try {
            String traceFile = System.getProperty(TRACE_ENV_KEY);
            // An empty property value counts as unset, so control falls through to the
            // DriverManager writer.
            if (traceFile != null && (!traceFile.equals(""))) {
                doTrace = true;
                // The final true turns on auto-flush for println, so each trace line reaches the
                // file without an explicit flush.
                logWriter = new PrintWriter((new BufferedWriter(new OutputStreamWriter(
                        new FileOutputStream(traceFile, true), "gbk"))), true);
            } else if ((logWriter = DriverManager.getLogWriter()) != null) {
                doTrace = true;
            }
        } catch (IOException ex) {
            // If the file cannot be opened, logWriter stays null, and the level methods, which
            // also test logWriter, write nothing.
            ex.printStackTrace();
        }
    }

    public static PrintWriter getLogWriter() {
        return logWriter;
    }

    /**
     * Passing null turns tracing off; any other writer turns it on and replaces the current one
     * for every instance.
     */
    public static void setLogWriter(PrintWriter pw) {
        logWriter = pw;
        if (pw == null) {
            doTrace = false;
        } else {
            doTrace = true;
        }
    }


    public static boolean isTracingOn() {
        return doTrace;
    }


    @Override
    public void debug(String msg) {
        if (doTrace && logWriter != null) {
            logMessage(msg);
        }
    }

    @Override
    public void info(String msg) {
        if (doTrace && logWriter != null) {
            logMessage(msg);
        }
    }

    @Override
    public void info(String title, Exception e) {
        if (doTrace && logWriter != null) {
            logMessage(title);
            // The stack trace goes to the same writer, directly under the title line.
            e.printStackTrace(logWriter);
        }
    }

    @Override
    public void info(String msg, ByteBuffer buf) {
        if (doTrace && logWriter != null) {

            String dot = HexConverter.toHexString(buf);
            logStream(msg, dot);
        }
    }

    @Override
    public void error(String msg) {
        if (doTrace && logWriter != null) {
            logMessage(msg);
        }
    }

    @Override
    public void error(String title, Exception e) {
        if (doTrace && logWriter != null) {
            logMessage(title);
            e.printStackTrace(logWriter);
        }
    }

    @Override
    public void error(String msg, ByteBuffer buf) {
        if (doTrace && logWriter != null) {
            String dot = HexConverter.toHexString(buf);
            logStream(msg, dot);
        }
    }

    private static void logMessage(String msg) {
        // Each line gets a prefix of the current date and time plus the thread name, both in
        // brackets, before the message.
        String msgFmt = MessageFormat.format("[{0,date} {0,time}] [{1}] ",
                new Object[]{new Date(), Thread.currentThread().getName()});
        logWriter.println(msgFmt + msg);
    }

    private static void logStream(String msgTitle, String stream) {
        // Unlike logMessage, no thread name is added; the title and the hex dump sit on two lines
        // joined by the platform line separator.
        String msgFmt = MessageFormat.format("[{0,date} {0,time}] {1}{2}Stream: {3}",
                new Object[]{new Date(), msgTitle, LINE_SEPARATOR, stream});
        logWriter.println(msgFmt);
    }

}
