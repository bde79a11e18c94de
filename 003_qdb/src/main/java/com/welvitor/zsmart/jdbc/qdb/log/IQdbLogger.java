/*
 * Logging contract used by the driver: debug, info and error messages, with info and error also
 * taking an exception or a ByteBuffer.
 */
package com.welvitor.zsmart.jdbc.qdb.log;

import java.nio.ByteBuffer;

public interface IQdbLogger {
	public void debug(String msg);
	public void info(String msg);
	public void info(String msg, Exception e);
	public void info(String msg, ByteBuffer byteBuffer);
	public void error(String msg);
	public void error(String msg, Exception e);
	public void error(String msg, ByteBuffer byteBuffer);
}
