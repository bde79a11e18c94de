package com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.feign;

import com.alibaba.fastjson.JSON;

import feign.Response;
import feign.Util;
import feign.codec.Decoder;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Decodes the item and order answers with fastjson, so that the untyped data of a ResponseMsg
 * arrives as the JSONArray / JSONObject the rpc services cast it to.
 */
public class FastJsonDecoder implements Decoder {

    @Override
    public Object decode(Response response, Type type) throws IOException {
        // An empty answer decodes to null instead of failing in the parser.
        if (response.body() == null) {
            return null;
        }
        // The body is always read as UTF-8, whatever charset the answer names.
        return JSON.parseObject(Util.toString(response.body().asReader(Util.UTF_8)), type);
    }
}
