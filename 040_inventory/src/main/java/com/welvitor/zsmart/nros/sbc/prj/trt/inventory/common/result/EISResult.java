/*
 * Reply map for the inventory API built by static factories. A success sets httpcode 200, httpmsg
 * success and a data entry, which is present even when data is null. An error sets only a code and
 * a message, with no data key.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.result;

import java.util.HashMap;

/**
 * Reply of the inventory API to POS and EC: a map of httpcode, httpmsg and data.
 */
public class EISResult extends HashMap<String, Object> {

    public static EISResult ok() {
        return ok(null);
    }

    public static EISResult ok(Object data) {
        EISResult result = new EISResult();
        result.put("httpcode", 200);
        result.put("httpmsg", "success");
        result.put("data", data);
        return result;
    }

    public static EISResult error() {
        return error(500, "error");
    }

    public static EISResult error(String msg) {
        return error(500, msg);
    }

    /**
     * The shorter forms default here: error() gives 500 with message error, and error(msg) keeps
     * 500 with the given message.
     */
    public static EISResult error(int code, String msg) {
        EISResult result = new EISResult();
        result.put("httpcode", code);
        result.put("httpmsg", msg);
        return result;
    }
}
