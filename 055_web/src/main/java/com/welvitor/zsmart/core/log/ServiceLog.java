/*
 * Builds an AddLog request dict from the caller's party, event, source and address fields and runs
 * it through ServiceFlow.callInnerService.
 */
package com.welvitor.zsmart.core.log;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.ServiceFlow;

/** Writes an operation-log entry through the AddLog service, inside the caller's transaction. */
public final class ServiceLog {

    private ServiceLog() {
    }

    public static void callRemoteAddLogFunction(String partyCode, String eventType, String eventSrc,
            String eventCode, String comments, String loginIp, String spId) throws BaseAppException {
        DynamicDict bo = new DynamicDict();
        bo.setServiceName("AddLog");
        bo.set("PARTY_CODE", partyCode);
        // The party type is fixed to "A" for every entry made here.
        bo.set("PARTY_TYPE", "A");
        bo.set("EVENT_TYPE", eventType);
        bo.set("EVENT_SRC", eventSrc);
        bo.set("EVENT_CODE", eventCode);
        bo.set("COMMENTS", comments);
        bo.set("SRC_IP", loginIp);
        bo.set("SP_ID", spId);
        // Nothing is caught here, so any BaseAppException the service raises reaches the caller.
        ServiceFlow.callInnerService(bo);
    }
}
