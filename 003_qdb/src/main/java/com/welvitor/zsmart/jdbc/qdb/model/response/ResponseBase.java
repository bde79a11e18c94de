/*
 * Decodes one server answer in steps. tryToInterpret reads the header from the buffer.
 * interpretBody wraps the rest in an AVPairWrapper and passes it to the subclass's interpret, then
 * to validate. checkResponse turns a failing answer code into a QDBException. Subclasses store the
 * decoded code and message in the shared protected fields, which checkResponse and the message
 * lookup read. For answers that fetch more rows, the connection must be set beforehand.
 */
package com.welvitor.zsmart.jdbc.qdb.model.response;

import com.welvitor.zsmart.jdbc.qdb.avp.interpreter.AVPairWrapper;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairInteger32;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairOctetString;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBConnectionImpl;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBDriverLogger;
import com.welvitor.zsmart.jdbc.qdb.model.Header;
import com.welvitor.zsmart.jdbc.qdb.model.exception.InterpretPacketException;
import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.model.request.RequestBase;
import com.welvitor.zsmart.jdbc.qdb.service.QDBExceptionHandler;
import com.welvitor.zsmart.jdbc.qdb.util.StringUtil;

import java.nio.ByteBuffer;
import java.text.MessageFormat;

public abstract class ResponseBase {

    protected QDBConnectionImpl connection;

    protected AVPairInteger32 answerCode;

    protected AVPairOctetString answerMsg;

    protected boolean isValid;

    protected Header header;

    public  boolean getIsValid() {
        return this.isValid;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setConnection(QDBConnectionImpl connection) {
        this.connection = connection;
    }

    /**
     * Name:tryToInterpret()
     * Description: 根据协议公用字段拆分返回的数据包头
     * Parameters: responseBuffer, The recv data packet
     */
    public boolean tryToInterpret(ByteBuffer responseBuffer, RequestBase request) throws InterpretPacketException {
        boolean isInsufficient = false;
        try {
            isInsufficient = Header.tryToInterpretHeader(responseBuffer, request, this);
        } catch (InterpretPacketException exception) {
            throw exception;
        } catch (Exception exception) {
            QDBExceptionHandler.publishInterpretPacketException(
                    1009,
                    "Failed to Interpret the packet",
                    exception);
        }
        return isInsufficient;
    }

    public void interpretBody(ByteBuffer responseBuffer, RequestBase request) throws InterpretPacketException {
        // Any exception from wrapping or from interpret, a QDBException included, is reported with
        // code 1011.
        try {
            AVPairWrapper pairWrapper = AVPairWrapper.create(responseBuffer);
            this.interpret(pairWrapper);
        } catch (Exception exception) {
            QDBExceptionHandler.publishInterpretPacketException(
                    1011,
                    "Illegal Packet body",
                    exception);
        }

        // validate runs outside the try, so its own InterpretPacketException reaches the caller
        // without being reported as 1011.
        validate(this, request);
    }

    public void checkResponse() throws QDBException {
        int errorCode = -1;
        String message = null;
        // If no answer code pair was decoded, the response counts as successful and nothing is
        // checked.
        if (null != answerCode) {
            errorCode = this.getAnswerCode();
            boolean isSuccess = this.getIsSuccess(errorCode);
            if (!isSuccess) {
                message = this.getAnswerMsg();
                // The log line reads the session id and sequence number from the header, so the
                // header must be set before a failing answer is checked.
                QDBDriverLogger.error(MessageFormat.format("sessionId: [{0}] sequenceNo: [{1}] response: [{2}] Answer-Code: [{3}] Answer-Msg: [{4}]",
                        String.valueOf(this.header.getSessionId()),
                        String.valueOf(this.header.getSequenceNo()),
                        this.getResponseName(),
                        String.valueOf(errorCode),
                        message));
                QDBExceptionHandler.publishQDBException(errorCode, message);
            }
        }
    }

    protected abstract boolean validate(ResponseBase responseBuffer, RequestBase request) throws InterpretPacketException;

    protected abstract void interpret(AVPairWrapper pairWrapper) throws InterpretPacketException, QDBException;

    public abstract String getResponseName();

    private int getAnswerCode() {
        return this.answerCode.getValue();
    }

    private boolean getIsSuccess(int answerCode) {
        return AnswerHandler.Instance.isSuccess(answerCode);
    }

    /**
     * Prefers the server's message. When that is empty, AnswerHandler supplies the table text for
     * the code, such as -2002, or else the undefined-message text.
     */
    private String getAnswerMsg() {
        String message = null;
        if (null != this.answerMsg) {
            message = answerMsg.getValue();
        }
        if (StringUtil.isEmpty(message)) {
            message = AnswerHandler.Instance.mapAnswerMessage(answerCode.getValue(), message);
        }

        return message;
    }

}
