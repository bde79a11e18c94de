/*
 * Builds the request that asks the server to close a prepared statement, identified only by its
 * SQL label. The caller sets the label with setSqlLabel before the body is built. createAVPBody
 * then checks the label as mandatory and writes it as the single AV pair.
 */
package com.welvitor.zsmart.jdbc.qdb.model.request;

import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPErrorPublisher;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairBuilder;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairFactory;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairUnsigned32;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBToken;
import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.model.response.ClosePreparedStatementResponse;
import com.welvitor.zsmart.jdbc.qdb.model.response.ResponseBase;

import java.nio.ByteBuffer;

/**
 * Request message sent to the SQL server when closing an internal statement object
 * in the SQL server.
 */
public class ClosePreparedStatementRequest extends RequestBase {
  private static final short COMMAND_CODE = 0x17C;

  private AVPairUnsigned32 sqlLabelPair;

  /**
   * The label is not set here, so setSqlLabel must be called before createAVPBody, or the
   * mandatory-pair check receives null.
   */
  public ClosePreparedStatementRequest(QDBToken token) {
    this.token = token;
  }

  @Override
  protected ByteBuffer createAVPBody() throws QDBException {
    AVPErrorPublisher.publishForMandatoryPair("AVPairUnsigned32", sqlLabelPair,
        "{Sql-Label}");

    AVPairBuilder builder = new AVPairBuilder();
    builder.appendAVPair(this.sqlLabelPair);

    ByteBuffer buffer = builder.getBuffer();

    return buffer;
  }

  @Override
  protected ResponseBase getResponse() {
    return new ClosePreparedStatementResponse();
  }

  @Override
  public String getRequestName() {
    return "ClosePreparedStatementRequest";
  }

  @Override
  public short getCommandCode() {
    return COMMAND_CODE;
  }

  /**
   * Calling this again replaces the earlier label pair.
   */
  public void setSqlLabel(long sqlLabel) {

    this.sqlLabelPair = AVPairFactory.createUnsigned32((short) 20501,
        sqlLabel);

  }
}
