package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.util;

import com.alibaba.fastjson.JSON;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.util.HttpUtils;

/**
 * Posts a request to the EC gateway as JSON and reads its reply as the given type.
 */
public class EcHttpUtils extends HttpUtils {

    /**
     * Transport failures and HTTP 400+ replies arrive as IOException from postHttp.
     */
    public static <T> T ecPostHttp(String url, Object request, Class<T> replyType) throws Exception {
        return JSON.parseObject(postHttp(url, JSON.toJSONString(request)), replyType);
    }
}
