/*
 * Posts an object to a POS URL: the object is turned into fastjson JSON, a Token from
 * CreateAuthCode is added, and the string from postHttp is returned.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.pos.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.util.CreateAuthCode;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.util.HttpUtils;

public class PosHttpUtils extends HttpUtils {
    public static String posPostHttp(String url, Object obj) throws Exception {
        String token = CreateAuthCode.createAuthCode();
        // The JSON round trip turns any object into a JSONObject that can take the Token; put
        // replaces an existing Token field.
        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(obj));
        jsonObject.put("Token", token);
        return postHttp(url, jsonObject.toJSONString());
    }
}
