/*
 * Asks the server to commit or roll back: command 250 carries one text pair of code 20701 holding
 * "Commit" or "Rollback". One of the two setters must be called before sending, since the pair is
 * checked as mandatory, and the later call wins. The reply is parsed into a TransactionResponse.
 */
package com.welvitor.zsmart.jdbc.qdb.model.request;

import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPErrorPublisher;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairBuilder;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairFactory;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairOctetString;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBConnectionImpl;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBToken;
import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.model.response.ResponseBase;
import com.welvitor.zsmart.jdbc.qdb.model.response.TransactionResponse;

import java.nio.ByteBuffer;

public class TransactionRequest extends RequestBase {
    private static final short CommandCode = 250;
    /**
     * These exact strings are the values sent in the pair.
     */
    public static final String CommitName = "Commit";
    public static final String RollbackName = "Rollback";
    private AVPairOctetString commandNamePair;

    public TransactionRequest(QDBToken token) {
        this.token = token;
    }

    public void setCommitCommand() {
        commandNamePair = AVPairFactory.createOctetString((short) 20701, CommitName);
    }

    public void setRollbackCommand() {
        commandNamePair = AVPairFactory.createOctetString((short) 20701, RollbackName);

    }

    @Override
    public short getCommandCode() {
        return CommandCode;
    }

    @Override
    public ByteBuffer createAVPBody() throws QDBException {
        AVPErrorPublisher.publishForMandatoryPair("AVPairOctetString", commandNamePair, "{Command-Name}");

        AVPairBuilder builder = new AVPairBuilder();
        builder.appendAVPair(commandNamePair);
        return builder.getBuffer();
    }

    /**
     * The cast matches getResponse, which always builds a TransactionResponse.
     */
    public TransactionResponse handleRequest(QDBConnectionImpl connection) throws QDBException {
        ResponseBase response=sendRequest(connection);
        return (TransactionResponse)response;
    }

    @Override
    protected ResponseBase getResponse() {
        return new TransactionResponse();
    }

    @Override
    public String getRequestName() {
        return "TransactionRequest";
    }
}
