/*
 * Decodes follow-up row batches with ExecutionSqlResponse's logic and row limit.
 */
package com.welvitor.zsmart.jdbc.qdb.model.response;

public class FetchRowsResponse extends ExecutionSqlResponse {

    public FetchRowsResponse(Integer rowNumber) {
        super(rowNumber);
    }

}
