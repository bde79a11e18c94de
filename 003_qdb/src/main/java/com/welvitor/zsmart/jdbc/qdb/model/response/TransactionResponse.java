/*
 * A standard answer code and message response, reported as TransactionResponse in failure logs.
 */
package com.welvitor.zsmart.jdbc.qdb.model.response;

public class TransactionResponse extends StandardResponse {

    @Override
    public String getResponseName() {
        return "TransactionResponse";
    }

}
