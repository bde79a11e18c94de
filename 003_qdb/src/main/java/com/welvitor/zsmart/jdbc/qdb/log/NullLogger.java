/*
 * Implements every IQdbLogger method with an empty body, so selecting it discards all messages,
 * exceptions and buffers without formatting or reading them.
 */
package com.welvitor.zsmart.jdbc.qdb.log;

import java.nio.ByteBuffer;

/**
 * The driver's default logger (property "logQdbType"): writes nothing.
 */
public class NullLogger implements IQdbLogger {
    public void debug(String msg) { }
    public void info(String msg) { }
    public void info(String msg, Exception e) { }
    public void info(String msg, ByteBuffer byteBuffer) { }
    public void error(String msg) { }
    public void error(String msg, Exception e) { }
    public void error(String msg, ByteBuffer byteBuffer) { }
}
