package com.welvitor.zsmart.nros.common.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Common columns of every data object: key, logical status (see StatusEnum), tenant, audit stamps
 * and free extension fields. creator and modifier are JSON objects holding user_id (as text) and
 * user_name. The fields are public so that audit plug-ins can set them by reflection.
 */
@Data
public class BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The same key is used inside both creator and modifier.
     */
    public static final String JSON_PROPERTY_USER_ID = "user_id";

    public static final String JSON_PROPERTY_USER_NAME = "user_name";

    public Long id;

    public String status;

    public String merchantCode;

    public JSONObject creator;

    public Date gmtCreate;

    public JSONObject modifier;

    public Date gmtModified;

    public String appId;

    public JSONObject extInfo;

    /**
     * The id is stored as text; getLong converts it back, for example "42" to 42L. The getter
     * yields null when creator or the key is absent.
     */
    public Long getCreatorUserId() {
        return creator != null ? creator.getLong(JSON_PROPERTY_USER_ID) : null;
    }

    public String getCreatorUserName() {
        return creator != null ? creator.getString(JSON_PROPERTY_USER_NAME) : null;
    }

    public void setCreatorUserId(Long userId) {
        // Created on first use, so setters never fail on a fresh model.
        creator = creator == null ? new JSONObject() : creator;
        // A null id is stored as a null value, so getCreatorUserId then returns null.
        creator.put(JSON_PROPERTY_USER_ID, userId == null ? null : userId + "");
    }

    public void setCreatorUserName(String userName) {
        creator = creator == null ? new JSONObject() : creator;
        creator.put(JSON_PROPERTY_USER_NAME, userName);
    }

    public Long getModifyUserId() {
        return modifier != null ? modifier.getLong(JSON_PROPERTY_USER_ID) : null;
    }

    public String getModifyUserName() {
        return modifier != null ? modifier.getString(JSON_PROPERTY_USER_NAME) : null;
    }

    public void setModifyUserId(Long userId) {
        modifier = modifier == null ? new JSONObject() : modifier;
        // Same text form as the creator id, and read back by getModifyUserId.
        modifier.put(JSON_PROPERTY_USER_ID, userId == null ? null : userId + "");
    }

    public void setModifyUserName(String userName) {
        modifier = modifier == null ? new JSONObject() : modifier;
        modifier.put(JSON_PROPERTY_USER_NAME, userName);
    }
}
