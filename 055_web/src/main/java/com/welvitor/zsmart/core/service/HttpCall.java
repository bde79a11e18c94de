package com.welvitor.zsmart.core.service;

import com.welvitor.zsmart.core.exception.BaseAppException;

/**
 * The web tier's way to call a back-end service by name. The services are deployed in the same
 * program, so the call runs in process through ServiceFlow, in its own transaction. A call that
 * carries no zsmart_session block gets the one of a web session without login (sp-id 0, as
 * WebServiceEngineImpl.getSessionBO builds it).
 */
public class HttpCall {

    public void callService(DynamicDict dict) throws BaseAppException {
        // Only a missing block is filled in; a caller's own session block is kept as it is.
        if (dict.get("zsmart_session") == null) {
            DynamicDict session = new DynamicDict();
            session.set("sp-id", "0");
            session.set("remote-ip", "");
            dict.set("zsmart_session", session);
        }
        // The call runs in its own transaction.
        ServiceFlow.callService(dict);
    }
}
