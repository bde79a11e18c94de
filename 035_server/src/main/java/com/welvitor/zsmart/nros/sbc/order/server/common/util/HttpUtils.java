package com.welvitor.zsmart.nros.sbc.order.server.common.util;

import com.welvitor.zsmart.nros.base.util.HttpClientUtils;

import java.util.Map;

/**
 * Form POST to an outside host (the payment centre); returns the reply's body.
 */
public class HttpUtils {

    /**
     * Passes no extra headers. Any failure of the call propagates to the caller.
     */
    public static String postHttp(String url, Map<String, String> params) throws Exception {
        return HttpClientUtils.doPost(url, null, params).getContent();
    }
}
