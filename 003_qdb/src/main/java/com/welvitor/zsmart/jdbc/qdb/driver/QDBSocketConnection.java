/*
 * Opens a TCP connection to a QDB server and moves raw bytes over it. openConnection must run
 * first: it builds the socket through QDBSocketFactory, sets 100 KiB buffers, disables Nagle's
 * algorithm, applies a read timeout and allocates the response buffers. write sends bytes. read
 * takes one chunk of up to 10240 bytes, appends it to responseBuffer and flips that buffer for the
 * caller. Failures other than a read timeout are logged and passed to QDBExceptionHandler as
 * socket disconnects.
 */
package com.welvitor.zsmart.jdbc.qdb.driver;

import com.welvitor.zsmart.jdbc.qdb.model.exception.SocketDisconnectException;
import com.welvitor.zsmart.jdbc.qdb.service.QDBExceptionHandler;
import com.welvitor.zsmart.jdbc.qdb.util.ByteBufferHelper;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;

public class QDBSocketConnection {
    public DataOutputStream dataOutput;
    public DataInputStream dataInput;
    private static  int RECEIVE_BUFFER_SIZE = 100 * 1024;
    private static  int SEND_BUFFER_SIZE = 100 * 1024;

    private ByteBuffer responseBuffer;
    private byte[] responseCache;
    private Socket server;

    public void openConnection(String serverIP, int port, int soTimeout) throws Exception {
        server = QDBSocketFactory.getInstance().createSocket(serverIP, port);
        server.setReceiveBufferSize(RECEIVE_BUFFER_SIZE);
        server.setSendBufferSize(SEND_BUFFER_SIZE);
        server.setTcpNoDelay(true);
        // A zero or negative timeout becomes 5000 ms, so a read cannot block without limit.
        if (soTimeout <= 0) {
            soTimeout = 5000;
        }
        server.setSoTimeout(soTimeout);
        dataOutput = new DataOutputStream(server.getOutputStream());
        dataInput = new DataInputStream(new BufferedInputStream(server.getInputStream()));

        responseBuffer = ByteBufferHelper.allocateNetworkBuffer(RECEIVE_BUFFER_SIZE);
        responseCache = new byte[10240];
    }
    public boolean isClosed() {
        // Reports closed until openConnection has created the socket.
        boolean isClose = true;
        if(null != server)
        {
            isClose = server.isClosed();
        }
        return isClose;
    }

    public void write(byte[] buffer) throws SocketDisconnectException {
        try {
            dataOutput.write(buffer);
        } catch (Exception exception) {
            QDBDriverLogger.error("The socket connection is disconnected", exception);
            QDBExceptionHandler.publishSocketDisconnectException("The socket connection is disconnected", exception);
        }
    }

    public ByteBuffer read() throws SocketTimeoutException, SocketDisconnectException {
        // The count starts below zero, so if the catch handler returns without throwing, the
        // negative branch below still treats the read as a disconnect.
        int receivedBytes = -2;
        try {
            receivedBytes = dataInput.read(responseCache);
        } catch (SocketTimeoutException exception) {

            // Timeouts are caught ahead of the general handler and rethrown unchanged, so callers
            // can tell a slow server from a broken connection.
            throw exception;
        } catch (Exception exception) {
            QDBDriverLogger.error("The socket connection is disconnected", exception);
            QDBExceptionHandler.publishSocketDisconnectException("The socket connection is disconnected", exception);
        }
        // A negative count means end of stream, so the peer has closed the socket.
        if (receivedBytes > 0) {
            responseBuffer.put(responseCache, 0, receivedBytes);
        } else if (receivedBytes < 0) {
            QDBDriverLogger.error("The socket connection is disconnected");
            QDBExceptionHandler.publishSocketDisconnectException("The socket connection is disconnected");
        } else {
            QDBDriverLogger.error("receivedBytes shoud not be 0");
        }

        // Because of this flip, clearBuffer must be called before the next read, so that put
        // starts at zero with the full capacity free.
        responseBuffer.flip();
        return responseBuffer;
    }

    public void closeConnection() throws Exception {
        // The nested finally blocks close the output stream and the socket even if an earlier
        // close throws. All three fields must already be set by openConnection.
        try {
            this.dataInput.close();
        } finally {
            try {
                this.dataOutput.close();
            } finally {

                this.server.close();
            }
        }
    }

    public void clearBuffer() {
        responseBuffer.clear();
    }
}
