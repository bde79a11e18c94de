/*
 * Builds the request that runs a SQL statement directly. Through separate setters, the caller
 * fills in the SQL label, static or dynamic type, statement text and operation kind, plus an
 * optional client type and row number. createAVPBody checks the first four as mandatory and writes
 * them in a fixed order, appending the client type only when it is set. handleRequest sends the
 * request and returns an ExecutionSqlResponse carrying the row number.
 */
package com.welvitor.zsmart.jdbc.qdb.model.request;

import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPErrorPublisher;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairBuilder;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairFactory;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairInteger32;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairOctetString;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairUnsigned32;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBConnectionImpl;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBToken;
import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.model.response.ExecutionSqlResponse;
import com.welvitor.zsmart.jdbc.qdb.model.response.ResponseBase;

import java.nio.ByteBuffer;

/**
 * Directly execution sql statement.
 */
public class ExecutionSqlInternalRequest extends RequestBase {
  private static final short COMMAND_CODE = 0x00E6; /* 230 */

  /**
   * Keyword strings paired with operation codes. Only select, update, delete and insert have codes
   * and matching operation pairs below; create, drop, add and alter are keywords alone.
   */
  public static final String SELECT = "select";
  public static final int SELECTCODE = 1;

  public static final String UPDATE = "update";
  public static final int UPDATECODE = 2;

  public static final String DELETE = "delete";
  public static final int DELETECODE = 3;

  public static final String INSERT = "insert";
  public static final int INSERTCODE = 4;

  public static final String CREATE = "create";

  public static final String DROP = "drop";

  public static final String ADD = "add";

  public static final String ALTER = "alter";

  /**
   * Tag values for the Sql-Type pair and the client type; they are fixed into the shared pairs
   * built once below.
   */
  public static final int STATIC_SQL_TAG = 0;
  public static final int DYNAMIC_SQL_TAG = 1;
  public static final int JAVA_CLIENT_TYPE = 1;

  /**
   * These pair instances are static and shared by every request, so the setters assign the same
   * objects instead of building new ones each time.
   */
  public static final AVPairInteger32 STATIC_SQL_TYPE = AVPairFactory.createInteger32(
      (short) 20502, STATIC_SQL_TAG);

  public static final AVPairInteger32 DYNAMIC_SQL_TYPE = AVPairFactory.createInteger32(
      (short) 20502, DYNAMIC_SQL_TAG);

  public static final AVPairUnsigned32 SQL_CLIENT_TYPE = AVPairFactory.createUnsigned32(
      (short) 20522, JAVA_CLIENT_TYPE);

  public static final AVPairInteger32 SQL_OPERATION_FOR_SELECT_PAIR =
      AVPairFactory.createInteger32((short) 20504,
          SELECTCODE);
  public static final AVPairInteger32 SQL_OPERATION_FOR_UPDATE_PAIR =
      AVPairFactory.createInteger32((short) 20504,
          UPDATECODE);
  public static final AVPairInteger32 SQL_OPERATION_FOR_DELETE_PAIR =
      AVPairFactory.createInteger32((short) 20504,
          DELETECODE);
  public static final AVPairInteger32 SQL_OPERATION_FOR_INSERT_PAIR =
      AVPairFactory.createInteger32((short) 20504,
          INSERTCODE);

  private AVPairUnsigned32 sqlLabelPair;
  private AVPairInteger32 sqlTypePair;
  private AVPairOctetString sqlStatementPair;
  private AVPairInteger32 sqlOperationPair;
  private AVPairUnsigned32 sqlClientTypePair;

  private Integer rowNumber;

  /**
   * Only the token is set here; the label, type, statement and operation must all be supplied
   * before createAVPBody.
   */
  public ExecutionSqlInternalRequest(QDBToken token) {
    this.token = token;
  }

  public void setStaticSqlType() {
    this.sqlTypePair = STATIC_SQL_TYPE;
  }

  public void setDynamicSqlType() {
    this.sqlTypePair = DYNAMIC_SQL_TYPE;
  }

  public void setSqlClientType() {
    this.sqlClientTypePair = SQL_CLIENT_TYPE;
  }

  public void setSqlLabel(long sqlLabel) {
    this.sqlLabelPair = AVPairFactory.createUnsigned32((short) 20501,
        sqlLabel);
  }

  public void setSqlStatement(String sql) {
    this.sqlStatementPair =
        AVPairFactory
        .createOctetString(
            (short) 20503, sql);
  }

  /**
   * The operation setters overwrite one field, so the last one called decides which code is sent.
   */
  public void setSelectOperation() {
    this.sqlOperationPair = SQL_OPERATION_FOR_SELECT_PAIR;
  }

  public void setUpdateOperation() {
    this.sqlOperationPair = SQL_OPERATION_FOR_UPDATE_PAIR;
  }

  public void setDeleteOperation() {
    this.sqlOperationPair = SQL_OPERATION_FOR_DELETE_PAIR;
  }

  public void setInsertOperation() {
    this.sqlOperationPair = SQL_OPERATION_FOR_INSERT_PAIR;
  }

  /**
   * 返回消息体携带命令的描述符,里面包含命令字信息
   */
  @Override
  public short getCommandCode() {
    return COMMAND_CODE;
  }

  /**
   * 将对ExecutionSql的rowNumber传入当前request中，以便在响应后处理
   *
   * @param rowNumber
   */
  public void setRowNumber(Integer rowNumber) {
    this.rowNumber = rowNumber;
  }

  /**
   * 创建消息体的实现
   */
  @Override
  public ByteBuffer createAVPBody() throws QDBException {
    AVPErrorPublisher.publishForMandatoryPair("AVPairUnsigned32", sqlLabelPair,
        "<Sql-Label>");
    AVPErrorPublisher.publishForMandatoryPair("AVPairInteger32", sqlTypePair,
        "{Sql-Type}");
    AVPErrorPublisher.publishForMandatoryPair("AVPairOctetString",
        sqlStatementPair, "{Sql-Statements}");
    AVPErrorPublisher.publishForMandatoryPair("AVPairOctetString",
        sqlOperationPair, "{Sql-Oper}");

    AVPairBuilder builder = new AVPairBuilder();

    // The body carries these four pairs in the order label, type, statement, operation, with the
    // client type after them when present.
    builder.appendAVPair(this.sqlLabelPair)
    .appendAVPair(this.sqlTypePair)
    .appendAVPair(this.sqlStatementPair)
    .appendAVPair(this.sqlOperationPair);

    // the client type pair is optional and only sent when set
    if (null != sqlClientTypePair) {
      builder.appendAVPair(this.sqlClientTypePair);
    }

    ByteBuffer buffer = builder.getBuffer();

    return buffer;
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
    return "ExecutionSqlRequest";
  }

}
