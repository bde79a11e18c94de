package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.common;

import java.util.HashMap;

/**
 * Reply of the plug-in's jobs to the POS interface: httpcode and httpmsg.
 */
public class EISResult extends HashMap<String, Object> {

    /**
     * Each call builds a new map, so a caller may add keys without touching other replies;
     * httpcode is the Integer 200.
     */
    public static EISResult ok() {
        EISResult result = new EISResult();
        result.put("httpcode", 200);
        result.put("httpmsg", "success");
        return result;
    }
}
