package com.welvitor.zsmart.jdbc.qdb.service;

import com.welvitor.zsmart.jdbc.qdb.driver.QDBConnectionImpl;
import com.welvitor.zsmart.jdbc.qdb.model.exception.InterpretPacketException;
import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.model.exception.SocketDisconnectException;
import com.welvitor.zsmart.jdbc.qdb.model.request.RequestBase;
import com.welvitor.zsmart.jdbc.qdb.model.response.ResponseBase;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;

/**
 * Static helpers that run one request/response exchange over a connection's socket; the class
 * holds no state.
 */
public abstract class AVPStreamServer {
	/**
	 * request and receive
	 */
	public static void handle(RequestBase request, ResponseBase response, QDBConnectionImpl connection) throws SocketTimeoutException, IOException, SocketDisconnectException, QDBException, InterpretPacketException {
		// The request is fully written before any read starts, so a failure to encode or send
		// means no response is read.
		send(request,connection);
		receive(request,response,connection);
	}
	
	/**
	 * send request
	 * 
	 * @param request
	 *            request instance
	 * @param connection
	 *            client socket connection
	 * @throws QDBException
	 *             encode request exception, e.g. validate fail
	 */
	public static void send(RequestBase request, QDBConnectionImpl connection) throws QDBException, SocketDisconnectException {
		byte[] requestBuffer = request.createRequest();
		connection.getSocketConnection().write(requestBuffer);
	}

	/**
	 * receive response, reading until the response reports no more data
	 * 
	 * @param request
	 *            request instance
	 * @param response
	 *            response instance
	 * @param connection
	 *            client socket connection
	 * @throws SocketDisconnectException
	 *             response socket disconnected
	 * @throws InterpretPacketException
	 *             response parse fail
	 */
	public static void receive(RequestBase request, ResponseBase response, QDBConnectionImpl connection) throws SocketTimeoutException,
			SocketDisconnectException, InterpretPacketException {
		boolean isContinue;
		do{	
			// Each pass reads one more chunk from the socket and hands it to the response, which
			// returns true while it still expects more data.
			ByteBuffer responseBuffer = connection.getSocketConnection().read();
			isContinue = response.tryToInterpret(responseBuffer, request);
		}while(isContinue);
	}
}
