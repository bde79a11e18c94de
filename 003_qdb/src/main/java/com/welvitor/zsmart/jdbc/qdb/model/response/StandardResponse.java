/*
 * Base for answers that carry only an answer code and message: interpret reads those two pairs,
 * and validate accepts every packet, which leaves success to checkResponse.
 */
package com.welvitor.zsmart.jdbc.qdb.model.response;

import com.welvitor.zsmart.jdbc.qdb.avp.interpreter.AVPairWrapper;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPConstants;
import com.welvitor.zsmart.jdbc.qdb.model.exception.InterpretPacketException;
import com.welvitor.zsmart.jdbc.qdb.model.request.RequestBase;

public abstract class StandardResponse extends ResponseBase {

    @Override
    protected void interpret(AVPairWrapper pairWrapper) {
        this.answerCode = pairWrapper.getAVPairInteger32(AVPConstants.ANSWER_CODE_CONSTANT);
        this.answerMsg = pairWrapper.getAVPairOctetString(AVPConstants.ANSWER_MSG_CODE);
    }

    @Override
    protected boolean validate(ResponseBase responseBuffer, RequestBase request) throws InterpretPacketException {
        return true;
    }
}
