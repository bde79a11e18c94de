/*
 * Sends command 220 with one unsigned 32-bit pair of code 20337 per session id, in the order the
 * ids were added, and parses the reply as a KickSessionResponse. Ids collect across setSessionId
 * and setSessionIdList calls until clear() is called, and duplicates are kept.
 */
package com.welvitor.zsmart.jdbc.qdb.model.request;

import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPErrorPublisher;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPair;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairBuilder;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairFactory;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBConnectionImpl;
import com.welvitor.zsmart.jdbc.qdb.driver.QDBToken;
import com.welvitor.zsmart.jdbc.qdb.model.exception.QDBException;
import com.welvitor.zsmart.jdbc.qdb.model.response.KickSessionResponse;
import com.welvitor.zsmart.jdbc.qdb.model.response.ResponseBase;
import com.welvitor.zsmart.jdbc.qdb.model.response.StandardResponse;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class KickSessionRequest extends RequestBase {
    private static final short COMMAND_CODE = 220;
    /**
     * Holds AVPair objects rather than raw ids; stays null until the first id is added.
     */
    private List sessionIdList;

    public KickSessionRequest(QDBToken token) {
        this.token = token;
    }

    public KickSessionRequest setSessionId(long sessionId) {
        if (null == sessionIdList) {
            sessionIdList = new ArrayList();
        }
        AVPair pair = AVPairFactory.createUnsigned32((short) 20337, sessionId);
        sessionIdList.add(pair);
        return this;
    }

    /**
     * Adds to the ids already held rather than replacing them. Each element is read through
     * toString, so a Long 42 or the string "42" both give 42. A non-numeric element throws
     * NumberFormatException after the earlier ones were already added.
     */
    public void setSessionIdList(List sessionIdList) {
        if (null == this.sessionIdList) {
            this.sessionIdList = new ArrayList();
        }
        Iterator it = sessionIdList.iterator();
        long sessionId = 0;
        AVPair pair = null;
        while (it.hasNext()) {
            sessionId = Long.parseLong(it.next().toString());
            pair = AVPairFactory.createUnsigned32((short) 20337, sessionId);
            this.sessionIdList.add(pair);
        }
    }

    /**
     * Keeps the list object but empties it, so the next body holds only ids added afterwards.
     */
    public KickSessionRequest clear() {
        if (null != this.sessionIdList) {
            this.sessionIdList.clear();
        }
        return this;
    }

    @Override
    public short getCommandCode() {
        return COMMAND_CODE;
    }

    @Override
    public ByteBuffer createAVPBody() {
        AVPErrorPublisher.publishForMandatoryPair("AVPairUnsigned32", sessionIdList, "{Session-Id}");

        AVPairBuilder builder = new AVPairBuilder();
        builder.appendAVPairList(sessionIdList);
        return builder.getBuffer();
    }

    /**
     * The cast needs KickSessionResponse, created by getResponse, to be a StandardResponse.
     */
    public StandardResponse handleRequest(QDBConnectionImpl connection) throws QDBException {
        ResponseBase response = this.sendRequest(connection);
        return (StandardResponse) response;
    }

    @Override
    protected ResponseBase getResponse() {
        return new KickSessionResponse();
    }

    @Override
    public String getRequestName() {
        return "CloseSessionRequest";
    }
}
