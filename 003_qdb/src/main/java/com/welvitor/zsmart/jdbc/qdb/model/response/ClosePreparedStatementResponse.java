/*
 * A standard answer code and message response whose reported name appears in failure logs as
 * ClosePreparedStatementResponse.
 */
package com.welvitor.zsmart.jdbc.qdb.model.response;

public class ClosePreparedStatementResponse extends StandardResponse {

    @Override
    public String getResponseName() {
        return "ClosePreparedStatementResponse";
    }
}
