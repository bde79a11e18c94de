/*
 * Gives every request the same send path: a subclass supplies the command code, body, response
 * object and name, and this class adds sequencing, header building and error mapping. sendRequest
 * creates a fresh response, takes the connection's next sequence number and passes both to
 * AVPStreamServer.handle, then lets the response check itself. createRequest turns the body,
 * sequence and token into bytes. Failures become QDBExceptions with code 1006 for a timeout, 1007
 * for a disconnect, 1009 for packet interpretation and 1001 for anything else, while a
 * QDBException passes through unchanged.
 */
package com.welvitor.zsmart.jdbc.qdb.model.request;

import com.welvitor.zsmart.jdbc.qdb.driver.QDBConnectionImpl;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBDriverLogger;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBToken;
import com.welvitor.zsmart.jdbc.qdb.model.Header;
import com.welvitor.zsmart.jdbc.qdb.model.exception.InterpretPacketException;
import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.model.exception.SocketDisconnectException;
import com.welvitor.zsmart.jdbc.qdb.model.response.ResponseBase;
import com.welvitor.zsmart.jdbc.qdb.service.AVPStreamServer;
import com.welvitor.zsmart.jdbc.qdb.service.QDBExceptionHandler;
import com.welvitor.zsmart.jdbc.qdb.util.ByteBufferHelper;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;

public abstract class RequestBase implements IRequest {
    /**
     * Set by subclass constructors and passed to the header when bytes are built.
     */
    protected QDBToken token;
    /**
     * Null until createRequest runs and replaced on each call, so getSessionId before that throws
     * NullPointerException.
     */
    protected Header header;
    /**
     * Taken from the connection on each send; createRequest copies it into the header, so it must
     * be assigned first.
     */
    protected int sequence;

    public abstract short getCommandCode();


    public boolean isSessionIdRequired() {
        return true;
    }

    public long getSessionId() {
        return this.header.getSessionId();
    }

    public Header getHeader() {
        return this.header;
    }

    public ResponseBase sendRequest(QDBConnectionImpl connection) throws QDBException {

        ResponseBase response = null;
        try {
            response = getResponse();
            this.sequence = connection.getNextRequestSequence();

            // The connection is attached before handle, so the response has it while the reply is
            // processed.
            response.setConnection(connection);
            AVPStreamServer.handle(this, response, connection);
            response.checkResponse();
        } catch (SocketTimeoutException e) {
            QDBDriverLogger.error("The communication is timeout", e);
            QDBExceptionHandler.publishQDBException(1006, "The communication is timeout", e);
        } catch (SocketDisconnectException e) {
            QDBDriverLogger.error("The communication is disconnected", e);
            QDBExceptionHandler.publishQDBException(1007, "The communication is disconnected", e);
        } catch (InterpretPacketException e) {
            // Unlike the timeout and disconnect cases, a packet interpretation failure is not
            // logged here.
            QDBExceptionHandler.publishQDBException(1009, "Interpret the packet error", e);
        } catch (QDBException e) {
            throw e;
        } catch (Exception e) {
            QDBExceptionHandler.publishQDBException(1001, "unknown error in the qdb driver", e);
        }
        return response;
    }

    /**
     * Sends without creating or checking a response; a SocketTimeoutException here falls to the
     * generic case and gets code 1001.
     */
    public void sendDirectRequest(QDBConnectionImpl connection) throws QDBException {
        try {
            this.sequence = connection.getNextRequestSequence();
            AVPStreamServer.send(this, connection);
        } catch (SocketDisconnectException e) {
            QDBDriverLogger.error("The communication is disconnected", e);
            QDBExceptionHandler.publishQDBException(1007, "The communication is disconnected", e);
        } catch (QDBException e) {
            throw e;
        } catch (Exception e) {
            QDBExceptionHandler.publishQDBException(1001, "unknown error in the qdb driver", e);
        }
    }

    public byte[] createRequest() throws QDBException {
        // The body is built first, so a subclass's mandatory-pair check fails before any header
        // exists.
        ByteBuffer body = createAVPBody();
        this.header = new Header();
        this.header.setSequenceNo(this.sequence);

        ByteBuffer request = this.header.createRequest(getCommandCode(), body, this.token);
        // The bytes are copied before flip; the flipped buffer only goes to the logger.
        byte[] bytes = ByteBufferHelper.getBytes(request);
        request.flip();
        QDBDriverLogger.info(this, this.header, request);
        return bytes;
    }

    protected abstract ByteBuffer createAVPBody() throws QDBException;

    protected abstract ResponseBase getResponse();

    public abstract String getRequestName();
}
