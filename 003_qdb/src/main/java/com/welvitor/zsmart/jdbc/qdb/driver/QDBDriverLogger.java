/*
 * Routes driver logging through one process-wide IQdbLogger, chosen once by reflection, with
 * DefaultLogger as the fallback when no candidate class loads. Until setQDBLogger runs, and
 * afterwards if nothing loads, messages go to the DefaultLogger instances created at class load. A
 * separate perf-stat logger receives only infoPerfStat output. Request and response overloads
 * build a summary line from the header and the buffer's remaining byte count, and attach the raw
 * buffer only when stream logging was enabled.
 */
package com.welvitor.zsmart.jdbc.qdb.driver;

import com.welvitor.zsmart.jdbc.qdb.log.DefaultLogger;
import com.welvitor.zsmart.jdbc.qdb.log.IQdbLogger;
import com.welvitor.zsmart.jdbc.qdb.model.Header;
import com.welvitor.zsmart.jdbc.qdb.model.request.RequestBase;
import com.welvitor.zsmart.jdbc.qdb.model.response.ResponseBase;
import com.welvitor.zsmart.jdbc.qdb.util.StringUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.text.MessageFormat;

public abstract class QDBDriverLogger {

    private static IQdbLogger qdbLogger = new DefaultLogger();
    private static IQdbLogger perfstatLogger = new DefaultLogger();
    /**
     * Volatile so the unsynchronized first check in setQDBLogger sees a finished configuration;
     * once it is true, later calls change nothing, so the first caller's settings win.
     */
    private static volatile boolean logFlag = false;
    private static boolean isLogStream = false;

    public static void setQDBLogger(String logType, String logStream) {
        if (!logFlag) {
            synchronized (QDBDriverLogger.class) {
                if (!logFlag) {
                    IQdbLogger newLogger = null;
                    // Candidates are tried in order: the caller-supplied class name, then the two
                    // built-in adapters; an empty or null logType is skipped because tryIQdbLogger
                    // returns null for it.
                    String[] loggers = new String[3];
                    loggers[0] = logType;
                    loggers[1] = "com.welvitor.zsmart.jdbc.qdb.log.ZSmartLogger";
                    loggers[2] = "com.welvitor.zsmart.jdbc.qdb.log.Slf4JLogger";
                    for (int i = 0; i < loggers.length; i++) {
                        newLogger = tryIQdbLogger(loggers[i], null);
                        // perfstatLogger is reassigned on every attempt, so it ends as the named
                        // instance of the first candidate that loaded, or as the last candidate's
                        // result, possibly null, when none did.
                        perfstatLogger = tryIQdbLogger(loggers[i], "qdb.driver.stat");
                        if (newLogger != null) {
                            break;
                        }
                    }
                    if (null != newLogger) {
                        qdbLogger = newLogger;
                    }

                    // Only the exact string "1" turns on buffer logging; any other value,
                    // including null, leaves it off.
                    if ("1".equals(logStream)) {
                        isLogStream = true;
                    }
                    logFlag = true;
                }
            }
        }
    }

    /**
     * Loads logType by name and instantiates it: with a null name through the no-arg constructor,
     * otherwise through a String constructor receiving name. Returns null if the class is missing,
     * if a name is given for the NullLogger class, or if reflection fails, in which case the stack
     * trace is printed.
     */
    public static IQdbLogger tryIQdbLogger(String logType, String name) {
        if (StringUtil.isEmpty(logType)) {
            return null;
        }
        Class<?> logger = null;
        IQdbLogger newLogger = null;
        try {
            logger = Class.forName(logType);
        } catch (ClassNotFoundException ex) {
            return null;
        } catch (NoClassDefFoundError ex) {
            return null;
        }
        try {
            if (null != logger && name == null) {
                newLogger = (IQdbLogger) logger.newInstance();
            } else if (!"com.welvitor.zsmart.jdbc.qdb.log.NullLogger".equals(logType)) {
                Constructor<?> constructor = logger.getConstructor(String.class);
                newLogger = (IQdbLogger) constructor.newInstance(name);
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return newLogger;
    }

    public static void debug(String message) {
        if (null != qdbLogger) {
            qdbLogger.debug(message);
        }
    }

    public static void info(String message) {
        if (null != qdbLogger) {
            qdbLogger.info(message);
        }
    }

    public static void infoPerfStat(String message) {
        if (null != perfstatLogger) {
            perfstatLogger.info(message);
        }
    }

    public static void info(String message, Exception exception) {
        if (null != qdbLogger) {
            qdbLogger.info(message, exception);
        }
    }

    public static void info(String source, ByteBuffer buffer) {
        if (null != qdbLogger) {
            infoStream(source, buffer);
        }
    }

    public static void info(RequestBase request, Header header, ByteBuffer buffer) {
        if (null != qdbLogger) {
            // remaining() counts the bytes from position to limit, so the logged length reflects
            // the buffer's state at this call.
            String source = MessageFormat.format("sessionId: [{0}] sequenceNo: [{1}] request: [{2}] byteLength: [{3}]", String.valueOf(header.getSessionId()), String.valueOf(header.getSequenceNo()), request.getRequestName(), String.valueOf(buffer.remaining()));
            infoStream(source, buffer);
        }
    }

    public static void info(ResponseBase response, Header header, ByteBuffer buffer) {
        if (null != qdbLogger) {
            String source = MessageFormat.format("sessionId: [{0}] sequenceNo: [{1}] response: [{2}] byteLength: [{3}]", String.valueOf(header.getSessionId()), String.valueOf(header.getSequenceNo()), response.getResponseName(), String.valueOf(buffer.remaining()));
            infoStream(source, buffer);
        }
    }

    public static void error(String message) {
        if (null != qdbLogger) {
            qdbLogger.error(message);
        }
    }

    public static void error(String message, Exception exception) {
        if (null != qdbLogger) {
            qdbLogger.error(message, exception);
        }
    }

    public static void error(String source, ByteBuffer buffer) {
        if (null != qdbLogger) {
            errorStream(source, buffer);
        }
    }

    public static void error(RequestBase request, Header header, ByteBuffer buffer) {
        if (null != qdbLogger) {
            String source = MessageFormat.format("sessionId: [{0}] sequenceNo: [{1}] request: [{2}] byteLength: [{3}]", String.valueOf(header.getSessionId()), String.valueOf(header.getSequenceNo()), request.getRequestName(), String.valueOf(buffer.remaining()));
            errorStream(source, buffer);
        }
    }

    public static void error(ResponseBase response, Header header, ByteBuffer buffer) {
        if (null != qdbLogger) {
            String source = MessageFormat.format("sessionId: [{0}] sequenceNo: [{1}] response: [{2}] byteLength: [{3}]", String.valueOf(header.getSessionId()), String.valueOf(header.getSequenceNo()), response.getResponseName(), String.valueOf(buffer.remaining()));
            errorStream(source, buffer);
        }
    }

    private static void infoStream(String message, ByteBuffer buffer) {
        // With stream logging on, the buffer goes to the logger alongside the message; otherwise
        // only the summary text is logged.
        if (isLogStream) {
            qdbLogger.info(message, buffer);
        } else {
            qdbLogger.info(message);
        }
    }

    private static void errorStream(String message, ByteBuffer buffer) {
        // Same choice as infoStream, at error level.
        if (isLogStream) {
            qdbLogger.error(message, buffer);
        } else {
            qdbLogger.error(message);
        }
    }

}
