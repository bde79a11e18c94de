package com.welvitor.zsmart.core.service;

import com.welvitor.zsmart.core.exception.BaseAppException;

/**
 * The web tier's way to call a back-end service by name. The services are deployed in the same
 * program, so the call runs in process through ServiceFlow, in its own transaction.
 */
public class HttpCall {

    public void callService(DynamicDict dict) throws BaseAppException {
        ServiceFlow.callService(dict);
    }
}
