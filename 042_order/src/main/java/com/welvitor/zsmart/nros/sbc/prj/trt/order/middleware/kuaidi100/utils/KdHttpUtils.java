/*
 * Subscribes a tracking request with the kuaidi100 poll service and returns the service's result
 * flag.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.kuaidi100.utils;

import com.alibaba.fastjson.JSON;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.util.HttpUtils;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.kuaidi100.request.PollRequest;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.kuaidi100.response.PollResponse;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KdHttpUtils extends HttpUtils {

    private static final Logger log = LoggerFactory.getLogger(KdHttpUtils.class);

    /**
     * 请求快递100
     */
    public static Boolean kdPostHttp(PollRequest request) throws Exception {
        // The request goes out as form parameters: schema is fixed to json and param holds the
        // whole PollRequest serialized by fastjson.
        HashMap<String, String> params = new HashMap<>();
        params.put("schema","json");
        params.put("param", JSON.toJSONString(request));

        // Preset so that a failed call or an unparsable reply still leaves an object to read the
        // result from; the exception is printed and not rethrown.
        PollResponse resp = new PollResponse();
        try {
            String ret = postHttp("http://www.kuaidi100.com/poll", params);
            resp = JSON.parseObject(ret, PollResponse.class);
            log.info("订阅返回信息: " + resp.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resp.getResult();
    }
}
