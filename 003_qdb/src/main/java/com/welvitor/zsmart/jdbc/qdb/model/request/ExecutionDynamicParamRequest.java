/*
 * Builds an execution request for a prepared statement with bound parameters. The statement's SQL
 * label is set through setSqlLabel and each parameter through setParam. setParam appends a
 * name/value group to the wire list and also records the value by position in a sorted map that
 * callers can read back. createAVPBody writes the label followed by the parameter groups in call
 * order. The row number from the constructor is handed to the ExecutionSqlResponse.
 */
package com.welvitor.zsmart.jdbc.qdb.model.request;

import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPErrorPublisher;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPair;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairBuilder;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairFactory;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairGroup;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairOctetString;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairUnsigned32;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBConnectionImpl;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBDriverLogger;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBToken;
import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.model.response.ExecutionSqlResponse;
import com.welvitor.zsmart.jdbc.qdb.model.response.ResponseBase;

import java.nio.ByteBuffer;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ExecutionDynamicParamRequest extends RequestBase {
  private static final short CommandCode = 0x00F0;/* 240 */

  private AVPairUnsigned32 sqlLabelPair;
  private List<AVPair> paramList;

  private Integer rowNumber;

  /**
   * 全局批量绑定数据
   */
  private Map<Integer, String> batchParamMap;


  public ExecutionDynamicParamRequest(QDBToken token, Integer rowNumber) {
    this.token = token;
    this.rowNumber = rowNumber;
  }

  public ExecutionDynamicParamRequest setSqlLabel(long sqlLabel) {

    this.sqlLabelPair = AVPairFactory.createUnsigned32((short) 20501,
        sqlLabel);
    return this;
  }

  /**
   * set the dynamic parameters for the dynamic Sql statement.
   *
   * @param paraName dynamic parameter name
   * @param paraValue value for the dynamic parameter
   * @param index position of the parameter in the batch parameter map
   */
  public ExecutionDynamicParamRequest setParam(String paraName, String paraValue, int index) {
    QDBDriverLogger.debug(MessageFormat.format("paraName: [{0}] paraValue: [{1}]", paraName, paraValue));
    // Both collections are created together on the first call, so a non-null paramList means
    // batchParamMap is non-null too, which clearParameters relies on. Before any call, both
    // getters return null.
    if (null == this.paramList) {
      paramList = new ArrayList<AVPair>();
      batchParamMap = new TreeMap<Integer, String>();
    }

    AVPairGroup group = new AVPairGroup((short) 20513);

    AVPairOctetString paramNamePair = AVPairFactory.createOctetString((short) 20515, paraName);
    AVPairOctetString paramValuePair = AVPairFactory.createOctetString((short) 20514, paraValue);

    group.appendSubPair(paramNamePair).appendSubPair(paramValuePair);
    this.paramList.add(group);

    // A repeated index overwrites the map entry while paramList keeps both groups. For example,
    // setParam("a","1",1) followed by setParam("b","2",1) leaves two groups on the wire, but the
    // map holds only {1="2"}.
    batchParamMap.put(index, paraValue);
    return this;
  }

  @Override
  public short getCommandCode() {
    return CommandCode;
  }

  /**
   * Empties both collections but leaves them allocated and keeps the SQL label, so the request can
   * be filled again.
   */
  public void clearParameters() {
    if (null != paramList) {
      this.paramList.clear();
      this.batchParamMap.clear();
    }
  }

  /**
   * 创建消息体的实现
   */
  @Override
  public ByteBuffer createAVPBody() throws QDBException {

    AVPErrorPublisher.publishForMandatoryPair("AVPairUnsigned32", sqlLabelPair,
        "<Sql-Label>");

    AVPairBuilder builder = new AVPairBuilder();

    builder.appendAVPair(sqlLabelPair).appendAVPairList(this.paramList);

    return builder.getBuffer();
  }


  /**
   * Sends this request and returns the typed response.
   *
   * @param connection
   */
  public ExecutionSqlResponse handleRequest(QDBConnectionImpl connection) throws QDBException {

    ResponseBase response = sendRequest(connection);
    return (ExecutionSqlResponse) response;
  }

  @Override
  protected ResponseBase getResponse() {
    return new ExecutionSqlResponse(rowNumber);
  }


  @Override
  public String getRequestName() {
    return "ExecutionDynamicParamRequest";
  }

  public List<AVPair> getParamList() {
    return paramList;
  }

  /**
   * Returns the live map, not a copy, so changes made by the caller or by a later clearParameters
   * are seen on both sides.
   */
  public Map<Integer, String> getBatchParamMap() {
    return batchParamMap;
  }

}
