/*
 * Builds the request that asks the server for a sequence value, carrying only the sequence name as
 * an octet-string pair. The name is set fluently with setSequenceName and checked as mandatory
 * when createAVPBody runs. handleRequest sends the request and casts the reply to
 * ExecutionSequenceResponse.
 */
package com.welvitor.zsmart.jdbc.qdb.model.request;

import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPErrorPublisher;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairBuilder;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairFactory;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairOctetString;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBConnectionImpl;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBToken;
import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.model.response.ExecutionSequenceResponse;
import com.welvitor.zsmart.jdbc.qdb.model.response.ResponseBase;

import java.nio.ByteBuffer;

public class ExecutionSeqInternalRequest extends RequestBase {

  public static final short CommandCode = (short) 0x014A; /* 330 */

  private AVPairOctetString sequenceName;

  public ExecutionSeqInternalRequest(QDBToken token) {
    this.token = token;
  }

  public ExecutionSeqInternalRequest setSequenceName(String sequenceName) {
    // Each call replaces the previous name pair; until one is made, the field is null and the body
    // check receives null.
    this.sequenceName = AVPairFactory.createOctetString((short) 277, sequenceName);
    return this;
  }

  public ExecutionSequenceResponse handleRequest(QDBConnectionImpl connection) throws QDBException {
    ResponseBase response = this.sendRequest(connection);
    return (ExecutionSequenceResponse) response;
  }

  @Override
  protected ByteBuffer createAVPBody() throws QDBException {
    AVPErrorPublisher.publishForMandatoryPair("AVPairOctetString", sequenceName, "{Sequence-Name}");
    AVPairBuilder builder = new AVPairBuilder();
    builder.appendAVPair(sequenceName);
    return builder.getBuffer();
  }

  @Override
  public short getCommandCode() {
    return CommandCode;
  }

  @Override
  public String getRequestName() {
    // Reports the same name as the wrapping ExecutionSequenceRequest, which delegates
    // getRequestName here.
    return "ExecutionSequenceRequest";
  }

  @Override
  protected ResponseBase getResponse() {
    return new ExecutionSequenceResponse();
  }

}
