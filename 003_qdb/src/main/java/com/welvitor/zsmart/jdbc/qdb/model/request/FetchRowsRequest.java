/*
 * Asks the server for more rows under a statement label. Command 270 carries the label pair and a
 * fetch-count pair, and the reply is parsed into an ExecutionSqlResponse built with the stored row
 * limit. Only the label is checked as mandatory before the body is built, so setSqlLabel must be
 * called before sending.
 */
package com.welvitor.zsmart.jdbc.qdb.model.request;

import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPErrorPublisher;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairBuilder;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairFactory;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairUnsigned32;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBConnectionImpl;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBToken;
import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.model.response.ExecutionSqlResponse;
import com.welvitor.zsmart.jdbc.qdb.model.response.ResponseBase;

import java.nio.ByteBuffer;

public class FetchRowsRequest extends RequestBase {
    private static final short CommandCode = 270;
    private AVPairUnsigned32 sqlLabelPair;
    private AVPairUnsigned32 fetchRowsNumPair;
    /**
     * Passed unchanged to each ExecutionSqlResponse made by getResponse; null unless setRowNumber
     * was called.
     */
    private Integer rowNumber;

    public FetchRowsRequest(QDBToken token) {
        this.token = token;
    }

    public FetchRowsRequest setSqlLabel(long sqlLabel) {
        this.sqlLabelPair = AVPairFactory.createUnsigned32((short) 20501, sqlLabel);
        return this;
    }

    public FetchRowsRequest setFetchRowsNum(long rowNumber) {
        this.fetchRowsNumPair = AVPairFactory.createUnsigned32((short) 20530, rowNumber);
        return this;
    }

    @Override
    public short getCommandCode() {
        return CommandCode;
    }

    public void setRowNumber(Integer rowNumber) {
        this.rowNumber = rowNumber;
    }

    @Override
    public ByteBuffer createAVPBody() throws QDBException {
        AVPErrorPublisher.publishForMandatoryPair("AVPairUnsigned32", sqlLabelPair, "sqlLabelPair");

        AVPairBuilder builder = new AVPairBuilder();
        // The label pair always comes first in the body and the count second.
        builder.appendAVPair(sqlLabelPair).appendAVPair(fetchRowsNumPair);
        return builder.getBuffer();
    }

    /**
     * The cast matches getResponse, which always builds an ExecutionSqlResponse.
     */
    public ExecutionSqlResponse handleRequest(QDBConnectionImpl connection) throws QDBException {
        ResponseBase response = this.sendRequest(connection);
        return (ExecutionSqlResponse) response;
    }

    @Override
    protected ResponseBase getResponse() {
        return new ExecutionSqlResponse(rowNumber);
    }

    @Override
    public String getRequestName() {
        return "ExecutionSqlRequest";
    }
}
