/*
 * Declares one generic call that turns any enum class into a fastjson JSONArray.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.alibaba.fastjson.JSONArray;

public interface EnumService {

    <T extends Enum<T>> JSONArray queryEnumToJSONArray(Class<T> clazz);
}
