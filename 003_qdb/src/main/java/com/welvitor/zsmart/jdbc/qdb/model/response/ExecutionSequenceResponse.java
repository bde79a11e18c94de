/*
 * Decodes a sequence answer and presents the sequence value as a one-row result set, so callers
 * read it through the same API as a query result. interpret reads the value along with the usual
 * answer code and message, and validate accepts every packet.
 */
package com.welvitor.zsmart.jdbc.qdb.model.response;

import com.welvitor.zsmart.jdbc.qdb.avp.interpreter.AVPairWrapper;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPConstants;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPQueryRow;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPQueryRowItem;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairInteger64;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairOctetString;
import com.welvitor.zsmart.jdbc.qdb.driver.QueryResultSet;
import com.welvitor.zsmart.jdbc.qdb.model.exception.InterpretPacketException;
import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.model.request.RequestBase;

public class ExecutionSequenceResponse extends ResponseBase {

    private AVPairInteger64 sequenceValue;

    private QueryResultSet rowResult;

    public QueryResultSet getResultSet() {
        return rowResult;
    }

    protected void interpret(AVPairWrapper pairWrapper) throws QDBException {
        this.sequenceValue = pairWrapper.getAVPairInteger64(AVPConstants.SEQUENCE_VALUE_CODE);
        this.answerCode = pairWrapper.getAVPairInteger32(AVPConstants.ANSWER_CODE_CONSTANT);
        this.answerMsg = pairWrapper.getAVPairOctetString(AVPConstants.ANSWER_MSG_CODE);
        // A result set is always created here, so after interpret getResultSet returns an empty
        // set rather than null when no sequence value came back.
        this.rowResult = new QueryResultSet();
        if (null != this.sequenceValue) {
            AVPQueryRow row = new AVPQueryRow();
            AVPQueryRowItem rowItem = new AVPQueryRowItem();
            // The single column is named NAME and holds the value as a decimal string, so 1005
            // becomes "1005"; both pairs reuse the sequence value code.
            rowItem.setColumnName(new AVPairOctetString(AVPConstants.SEQUENCE_VALUE_CODE, "NAME"));
            rowItem.setColumnValue(new AVPairOctetString(AVPConstants.SEQUENCE_VALUE_CODE, String.valueOf(this.sequenceValue.getValue())));
            row.appendItem(rowItem);
            this.rowResult.appendRow(row);

        }
    }

    protected boolean validate(ResponseBase responseBuffer, RequestBase request) throws InterpretPacketException {
        return true;
    }

    public String getResponseName() {
        return "ExecutionSequenceResponse";
    }

}
