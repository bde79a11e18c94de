/*
 * Abstract serializable base for Elasticsearch documents, carrying the id, status, tenant code,
 * app id, audit timestamps and three free-form JSON objects. Creator and modifier details live as
 * key entries inside their JSONObjects, which the user id and name setters create on first use and
 * the matching getters read back. getAppId and getMerchantCode fill a blank field from
 * RuntimeContext and keep the value, and toString goes through those getters too.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.dto.es;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.util.RuntimeContext;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.data.annotation.Id;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;

/**
 * @Title: BaseEsModel.java
 * @Description: channel-parent的BaseEsModel，用于ES查询。其中的字段以实际实体为准
 */
public abstract class BaseEsModel  implements Serializable {
    /*
     * 考虑到多租户不分表的情况，BaseModel支持初始化上下文信息。BaseDO在 BaseCompany的基础上增加了字段，用于保存
     * 用户和对应实体数据当前状态。
     */
    @Id
    @Field(type = FieldType.Long)
    public Long id;
    // 标识数据操作状态标识 BaseDO
    @Field(type = FieldType.Keyword)
    public String status;

    // 租户编码 BaseCompany
    @Field(type = FieldType.Keyword)
    public String merchantCode;

    // 拆分出来创建人JSON，是创建人日志的返回结构  AuditableFullDO
    @Field(type = FieldType.Object)
    public JSONObject creator;
    // 创建时间   BaseDO
    @Field(type = FieldType.Date)
    public Date gmtCreate;
    // 拆分出来修改人JSON，是修改人日志的返回结构  AuditableFullDO
    @Field(type = FieldType.Object)
    public JSONObject modifier;
    // 修改时间   BaseDO
    @Field(type = FieldType.Date)
    public Date gmtModified;
    //用于商家查询定向 BaseCompany
    @Field(type = FieldType.Keyword)
    public String appId;
    /*
     * 自定义
     */
    @Field(type = FieldType.Object)
    public JSONObject extInfo;

    /**
     * Key shared by the creator and modifier objects for the user id, which the setters store as a
     * string.
     */
    public static final String JSON_PROPERTY_USER_ID = "user_id";

    /**
     * Key shared by the creator and modifier objects for the user name.
     */
    public static final String JSON_PROPERTY_USER_NAME = "user_name";


    /**
     * Creates extInfo on first use so callers need not check for null; a put with an existing key
     * replaces the earlier value.
     */
    public void putExtInfo(String key, Object value) {
        if (extInfo == null) {
            extInfo = new JSONObject();
        }
        extInfo.put(key, value);
    }

    /**
     * Returns null when extInfo was never set; otherwise fastjson converts the stored value to
     * clazz, so a value put as an Integer can be read back as a Long.
     */
    public <T> T getExtInfoByKey(String key, Class<T> clazz) {
        return extInfo == null ? null : extInfo.getObject(key, clazz);
    }

    /**
     * The setter stores the id as text, and getLong parses it back, so "42" reads as 42L; null if
     * there is no creator or no entry.
     */
    public Long getCreatorUserId() {
        return creator != null ? creator.getLong(JSON_PROPERTY_USER_ID) : null;
    }

    public String getCreatorUserName() {
        return creator != null ? creator.getString(JSON_PROPERTY_USER_NAME) : null;
    }

    /**
     * Always creates the creator object, even for a null id, which then goes in as a null entry; a
     * non-null id is stored as its decimal string, so 42L becomes "42".
     */
    public void setCreatorUserId(Long userId) {
        creator = creator == null ? new JSONObject() : creator;

        if (userId == null) {
            creator.put(JSON_PROPERTY_USER_ID, userId);
        } else {
            creator.put(JSON_PROPERTY_USER_ID, userId + "");
        }

    }

    public void setCreatorUserName(String userName) {
        creator = creator == null ? new JSONObject() : creator;
        creator.put(JSON_PROPERTY_USER_NAME, userName);
    }

    /**
     * Same conversion as the creator getter, reading the modifier object instead.
     */
    public Long getModifyUserId() {
        return modifier != null ? modifier.getLong(JSON_PROPERTY_USER_ID) : null;
    }

    public String getModifyUserName() {
        return modifier != null ? modifier.getString(JSON_PROPERTY_USER_NAME) : null;
    }

    /**
     * Mirrors setCreatorUserId: creates modifier if absent, then stores null as is or the id as
     * its decimal string.
     */
    public void setModifyUserId(Long userId) {
        modifier = modifier == null ? new JSONObject() : modifier;
        if (userId == null) {
            modifier.put(JSON_PROPERTY_USER_ID, userId);
        } else {
            modifier.put(JSON_PROPERTY_USER_ID, userId + "");
        }
    }

    public void setModifyUserName(String userName) {
        modifier = modifier == null ? new JSONObject() : modifier;
        modifier.put(JSON_PROPERTY_USER_NAME, userName);
    }

    /**
     * When appId is null, empty or whitespace, it is read from RuntimeContext and written back to
     * the field, so later calls keep that value even if the context changes; a blank context value
     * is looked up again on the next call.
     */
    public String getAppId() {
        if (StringUtils.isBlank(appId)) {
            appId = RuntimeContext.getValue("appId");
        }
        return appId;
    }

    /**
     * Same fallback as getAppId, using the "merchantCode" context key, so a tenant code is filled
     * in for documents built without one.
     */
    public String getMerchantCode() {
        if (StringUtils.isBlank(merchantCode)) {
            merchantCode = RuntimeContext.getValue("merchantCode");
        }
        return merchantCode;
    }

    public Long getId() {
        return this.id;
    }

    public String getStatus() {
        return this.status;
    }

    public JSONObject getCreator() {
        return this.creator;
    }

    public Date getGmtCreate() {
        return this.gmtCreate;
    }

    public JSONObject getModifier() {
        return this.modifier;
    }

    public Date getGmtModified() {
        return this.gmtModified;
    }


    public JSONObject getExtInfo() {
        return this.extInfo;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setStatus(final String status) {
        this.status = status;
    }


    public void setMerchantCode(final String merchantCode) {
        this.merchantCode = merchantCode;
    }

    /**
     * Replaces the whole creator object, so a user id or name set earlier through the helper
     * setters is dropped.
     */
    public void setCreator(final JSONObject creator) {
        this.creator = creator;
    }

    public void setGmtCreate(final Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setModifier(final JSONObject modifier) {
        this.modifier = modifier;
    }

    public void setGmtModified(final Date gmtModified) {
        this.gmtModified = gmtModified;
    }


    public void setAppId(final String appId) {
        this.appId = appId;
    }

    public void setExtInfo(final JSONObject extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * Built from the getters, so printing an object can fill appId and merchantCode from
     * RuntimeContext as a side effect.
     */
    @Override
    public String toString() {
        return "BaseModel(id=" + this.getId() + ", status=" + this.getStatus() + ", merchantCode=" + this.getMerchantCode() + ", creator=" + this.getCreator() + ", gmtCreate=" + this.getGmtCreate() + ", modifier=" + this.getModifier() + ", gmtModified=" + this.getGmtModified() + ", appId=" + this.getAppId() + ", extInfo=" + this.getExtInfo() + ")";
    }
}
