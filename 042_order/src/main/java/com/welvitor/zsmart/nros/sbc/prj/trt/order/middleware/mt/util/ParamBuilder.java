package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns a Meituan request into its form parameters: each set field by its snake_case name, nested objects
 * as JSON text.
 */
public class ParamBuilder {

    public static Map<String, String> convertToMap(Object request) {
        // The JSON round trip drops null fields and applies fastjson's field naming before the
        // keys are converted.
        JSONObject json = JSON.parseObject(JSON.toJSONString(request, SerializerFeature.DisableCircularReferenceDetect));
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, Object> e : json.entrySet()) {
            if (e.getValue() != null) {
                Object v = e.getValue();
                // An underscore goes before each capital letter, so deliveryServiceCode becomes
                // delivery_service_code. Non-String values, nested objects included, become JSON
                // text.
                params.put(e.getKey().replaceAll("([A-Z])", "_$1").toLowerCase(),
                    v instanceof String ? (String) v : JSON.toJSONString(v));
            }
        }
        return params;
    }
}
