/*
 * A standard answer code and message response, reported as KickSessionResponse in failure logs.
 */
package com.welvitor.zsmart.jdbc.qdb.model.response;

public class KickSessionResponse extends StandardResponse {

    public String getResponseName() {
        return "KickSessionResponse";
    }

}
