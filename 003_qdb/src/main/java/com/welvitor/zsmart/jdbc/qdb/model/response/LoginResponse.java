/*
 * Decodes a login answer: the standard answer code and message, plus an optional port and IP
 * string that together drive the redirect check.
 */
package com.welvitor.zsmart.jdbc.qdb.model.response;

import com.welvitor.zsmart.jdbc.qdb.avp.interpreter.AVPairWrapper;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairInteger32;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairOctetString;

public class LoginResponse extends StandardResponse {

    private Integer answerPort;

    //传IP地址字符串
    private String answerIp;

    /**
     * The session id comes from the packet header, so the header must be set before this is
     * called.
     */
    public long getLoginSession() {
        return this.getHeader().getSessionId();
    }

    @Override
    public String getResponseName() {
        return "LoginResponse";
    }

    @Override
    protected void interpret(AVPairWrapper pairWrapper) {
        super.interpret(pairWrapper);
        AVPairInteger32 pairInteger32 = pairWrapper.getAVPairInteger32((short) 4);
        if (pairInteger32 != null) {
            this.answerPort = pairInteger32.getValue();
        }
        AVPairOctetString octetString = pairWrapper.getAVPairOctetString((short) 5);
        if (octetString != null) {
            this.answerIp = octetString.getValue();
        }
    }

    public Integer getAnswerPort() {
        return answerPort;
    }

    public String getAnswerIp() {
        return answerIp;
    }

    /**
     * Only the port decides a redirect: null or 0 means no redirect, and any other value means
     * redirect even when no IP was sent.
     */
    public boolean needRedirect() {
        if (this.answerPort != null && answerPort != 0) {
            return true;
        } else {
            return false;
        }
    }
}
