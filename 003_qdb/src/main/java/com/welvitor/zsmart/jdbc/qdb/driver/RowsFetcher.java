/*
 * Asks the server for the next batch of rows of a query identified by its SQL label and returns
 * them as a new QueryResultSet, whose rows QueryResultSet.next copies into itself.
 */
package com.welvitor.zsmart.jdbc.qdb.driver;

import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.model.request.FetchRowsRequest;
import com.welvitor.zsmart.jdbc.qdb.model.response.ExecutionSqlResponse;

public class RowsFetcher {
  private long sqlLabel;
  /**
   * When null the request is sent without a row number.
   */
  private Integer rowNumber;
  private QDBConnectionImpl connection;

  public RowsFetcher(long sqlLabel, QDBConnectionImpl connection) {
    this.sqlLabel = sqlLabel;
    this.connection = connection;
  }

  public void setRowNumber(Integer rowNumber) {
    this.rowNumber = rowNumber;
  }

  public QueryResultSet fetchNextRows() throws QDBException {
    // The connection buffer is cleared before each request, and the round trip is timed under the
    // key "EXE_NEXT".
    connection.clearBuffer();
    FetchRowsRequest request = new FetchRowsRequest(connection.getToken());
    request.setSqlLabel(sqlLabel);
    if (null != rowNumber) {
      request.setRowNumber(rowNumber);
    }

    QDBTimePerfStatMgr.start("EXE_NEXT");
    ExecutionSqlResponse response = request.handleRequest(connection);
    QDBTimePerfStatMgr.end("EXE_NEXT");

    return response.getResultSet();
  }
}
