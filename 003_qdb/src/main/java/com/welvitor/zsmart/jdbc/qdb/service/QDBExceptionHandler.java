/*
 * Builds driver exceptions and throws them at once, so every publish method ends by throwing and
 * never returns normally. The SQL-facing methods wrap either an error code and text, or a
 * QDBException's own message and code, into a SQLException. The others raise the driver's
 * QDBException, SocketDisconnectException or InterpretPacketException, with an optional cause.
 * Some of them fold expected and actual values into the message.
 */
package com.welvitor.zsmart.jdbc.qdb.service;

import com.welvitor.zsmart.jdbc.qdb.model.exception.InterpretPacketException;
import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.model.exception.SocketDisconnectException;

import java.lang.reflect.Method;
import java.sql.SQLException;
import java.text.MessageFormat;

public abstract class QDBExceptionHandler {

    /**
     * The SQLException return type lets a caller write throw publishSQLException(...), so the
     * compiler treats that path as ending; the SQL state is left null.
     */
    public static SQLException publishSQLException(int errorCode, String exceptionInfo) throws SQLException {
        SQLException se = new SQLException(exceptionInfo, null, errorCode);
        throw se;
    }

    public static SQLException publishSQLException(int errorCode, String exceptionInfo, Exception e)
        throws SQLException {
        SQLException se = new SQLException(exceptionInfo, null, errorCode);
        // The cause is attached through setCause, which calls initCause by reflection.
        setCause(se, e);
        throw se;
    }

    public static SQLException publishSQLException(QDBException exception) throws SQLException {
        SQLException se = new SQLException(exception.getMessage(), null, exception.getErrorCode());
        // Keeps the original QDBException as the cause, so its stack trace travels with the
        // SQLException.
        se.initCause(exception);
        throw se;
    }

    /**
     * Always throws; the SQLException is built from the fixed code string and the operation name.
     */
    public static SQLException publishDoNotSupportedException(String operationName) throws SQLException {
        SQLException se = new SQLException("QDB0006", operationName + " is not supported");
        throw se;
    }

    public static void publishQDBException(int errorCode, String exceptionInfo, Exception e) throws QDBException {
        QDBException se = new QDBException(errorCode, exceptionInfo, e);
        throw se;
    }

    public static void publishQDBException(int errorCode, String exceptionInfo) throws QDBException {
        QDBException se = new QDBException(errorCode, exceptionInfo);
        throw se;
    }

    public static void publishSocketDisconnectException(String message, Exception e)
        throws SocketDisconnectException {
        SocketDisconnectException se = new SocketDisconnectException(message, e);
        throw se;
    }

    public static void publishSocketDisconnectException(String message) throws SocketDisconnectException {
        SocketDisconnectException se = new SocketDisconnectException(message);
        throw se;
    }

    public static void publishInterpretPacketException(int errorCode, String exceptionInfo, Exception e)
        throws InterpretPacketException {
        InterpretPacketException se = new InterpretPacketException(errorCode, exceptionInfo, e);
        throw se;
    }

    public static void publishInterpretPacketException(int errorCode, String exceptionInfo)
        throws InterpretPacketException {
        InterpretPacketException se = new InterpretPacketException(errorCode, exceptionInfo);
        throw se;
    }

    public static void publishInterpretPacketException(int errorCode, String exceptionInfo, String actualValue)
        throws InterpretPacketException {
        // MessageFormat joins the parts, e.g. text "bad length" and value "7" give "bad length
        // actual: 7".
        String message = MessageFormat.format("{0} actual: {1}", exceptionInfo, actualValue);
        InterpretPacketException se = new InterpretPacketException(errorCode, message);
        throw se;
    }

    public static void publishInterpretPacketException(int errorCode, String exceptionInfo, String expectedValue,
                                                       String actualValue) throws InterpretPacketException {
        // For example, "bad tag", "3" and "5" give "bad tag expected: 3 actual: 5".
        String message = MessageFormat.format("{0} expected: {1} actual: {2}", exceptionInfo, expectedValue, actualValue);
        InterpretPacketException se = new InterpretPacketException(errorCode, message);
        throw se;
    }

		/**
		 * Looks up initCause on the exception's class and invokes it. Any failure, such as a cause
		 * already being set, is printed to standard error and the exception is returned unchanged.
		 * A null exception is passed through as null.
		 */
		private static Throwable setCause(Throwable exception, Throwable cause) {
			if (exception != null) {
				try {
					Method initCauseMethod = exception.getClass().getMethod("initCause", Throwable.class);
					initCauseMethod.invoke(exception, cause);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return exception;
		}
}
