/*
 * Sends a signed POST to the delivery platform. The request first gets the app key, a timestamp
 * and version 1.0, is then flattened into a string map and signed with the app secret. The map is
 * posted through the inherited postHttp, and the raw response is logged and returned.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.util;

import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.util.HttpUtils;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.properties.MtProperties;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.request.MtAbstractRequest;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.sign.MtSignHelper;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class MtHttpUtils extends HttpUtils {

    private static final Logger log = LoggerFactory.getLogger(MtHttpUtils.class);

    public static String mtPostHttp(String url, MtAbstractRequest request) throws Exception {
        // Fetched from the Spring context on each call because a static method cannot receive
        // injected beans.
        MtProperties mtProperties = SpringContextUtils.getBean(MtProperties.class);
        request.setAppkey(mtProperties.getAppKey());
        // Converts milliseconds to whole seconds by integer division, e.g. 1500 ms becomes 1.
        request.setTimestamp(System.currentTimeMillis() / 1000);
        request.setVersion("1.0");
        Map<String, String> params = ParamBuilder.convertToMap(request);
        // The signature is computed over the map only after all fields are set; sign is added
        // afterwards, so it is not part of its own input.
        String sign = MtSignHelper.generateSign(params, mtProperties.getAppSecret());
        params.put("sign", sign);
        String result = postHttp(url, params);
        log.info("response data: {}", result);
        return result;
    }

}
