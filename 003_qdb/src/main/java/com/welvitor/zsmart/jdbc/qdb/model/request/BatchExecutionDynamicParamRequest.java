/*
 * Builds a batch execution request for an already prepared statement, identified by its SQL label,
 * with one AV-pair group per batch row. Callers add rows with addBatch, may reset them with
 * clearBatch, and then call handleRequest. createAVPBody writes the label pair and then the row
 * groups in the order they were added. The row number given at construction is handed to the typed
 * response.
 */
package com.welvitor.zsmart.jdbc.qdb.model.request;

import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPErrorPublisher;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairBuilder;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairFactory;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairGroup;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairOctetString;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairUnsigned32;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBConnectionImpl;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBToken;
import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.model.response.BatchExecutionDynamicParamResponse;
import com.welvitor.zsmart.jdbc.qdb.model.response.ResponseBase;

import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BatchExecutionDynamicParamRequest extends RequestBase {
  private static final short COMMAND_CODE = 0x0154; /* 340 */

  private AVPairUnsigned32 sqlLabelPair;
  private List<AVPairGroup> batchGroupList;
  private Integer rowNumber;

  public BatchExecutionDynamicParamRequest(QDBToken token, long sqlLabel, Integer rowNumber) {
    this.token = token;
    this.sqlLabelPair = AVPairFactory.createUnsigned32((short) 20501,
        sqlLabel);

    this.rowNumber = rowNumber;

    batchGroupList = new LinkedList<AVPairGroup>();
  }

  @Override
  public short getCommandCode() {
    return COMMAND_CODE;
  }


  /**
   * A null map is ignored. Each map value becomes an octet-string sub-pair in a new group, in the
   * map's own iteration order. The integer keys are not sent, so parameter order on the wire is
   * whatever order the map iterates in.
   */
  public void addBatch(Map<Integer, String> paraMap) {

    if (paraMap == null) {
      return;
    }

    AVPairGroup group = new AVPairGroup((short) 20517);

    for (Map.Entry<Integer, String> item : paraMap.entrySet()) {

      String value = item.getValue();

      AVPairOctetString paramValuePair =
          AVPairFactory.createOctetString((short) 20518,
              value);

      group.appendSubPair(paramValuePair);
    }

    batchGroupList.add(group);
  }


  /**
   * Drops all queued rows but keeps the label, so the same request can be refilled and sent again.
   */
  public void clearBatch() {
    if (batchGroupList != null) {
      batchGroupList.clear();
    }

  }

  /**
   * Sends this request and returns the typed response.
   *
   * @param conn
   */
  public BatchExecutionDynamicParamResponse handleRequest(QDBConnectionImpl conn) throws QDBException {

    ResponseBase response = sendRequest(conn);
    // The cast holds only if the response is the BatchExecutionDynamicParamResponse built by
    // getResponse; any other type raises ClassCastException.
    return (BatchExecutionDynamicParamResponse) response;
  }

  @Override
  protected ByteBuffer createAVPBody() throws QDBException {

    AVPErrorPublisher.publishForMandatoryPair("AVPairUnsigned32", sqlLabelPair,
        "<Sql-Label>");
    AVPairBuilder builder = new AVPairBuilder();
    builder.appendAVPair(this.sqlLabelPair);
    builder.appendAVPairList(batchGroupList);
    return builder.getBuffer();
  }

  @Override
  protected ResponseBase getResponse() {

    BatchExecutionDynamicParamResponse batchExecutionDynamicParamResponse =
        new BatchExecutionDynamicParamResponse(rowNumber);
    return batchExecutionDynamicParamResponse;
  }


  @Override
  public String getRequestName() {
    return "BatchExecutionDynamicParamRequest";
  }

}
