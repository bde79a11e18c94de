/*
 * Adds a JSON map of extra keyed values to the organization record, created on the first put.
 */
package com.welvitor.zsmart.nros.sbc.user.client.model.dto;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;

@Data
public class OrgExtInfoDTO extends OrgDTO {

    /**
     * 扩展字段
     */
    private JSONObject extInfo;

    public void putExtInfo(String key, Object value) {
        if (extInfo == null) {
            extInfo = new JSONObject();
        }
        extInfo.put(key, value);
    }

    /**
     * Returns null if nothing was ever put; otherwise fastjson converts the stored value to clazz.
     */
    public <T> T getExtInfoByKey(String key, Class<T> clazz) {
        return extInfo == null ? null : extInfo.getObject(key, clazz);
    }
}
