/*
 * Holds one OData deferred link, a __deferred object with its uri, through hand-written accessors.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.sap.model.vo.response.postsaleorder;

public class To_Item {
    private __deferred __deferred;

    public void set__deferred(__deferred __deferred) {
        this.__deferred = __deferred;
    }

    public __deferred get__deferred() {
        return __deferred;
    }
}
