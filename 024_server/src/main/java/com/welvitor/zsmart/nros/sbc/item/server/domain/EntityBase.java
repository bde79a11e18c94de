/*
 * Base for the item entities. Each new instance takes its app id and merchant code from the
 * runtime context when it is built, and it gets a snowflake id just before its first insert if
 * none was set. It also carries the audit dates, the creator and modifier JSON, and a soft-delete
 * flag. It registers the "JsonbType" name that subclasses use to store maps and JSON objects as
 * JSON columns. Spring Data's auditing listener fills the audit annotations when auditing is
 * enabled; the label entities also set the dates themselves.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.util.RuntimeContext;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.jpajson.JsonbType;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.EntityListeners;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@DiscriminatorColumn
@MappedSuperclass
@TypeDef(name = "JsonbType", typeClass = JsonbType.class)
@EntityListeners(value = {AuditingEntityListener.class})
public abstract class EntityBase implements Serializable {

    // Callers may set the id before saving (many use the current time in milliseconds); an entity
    // saved without one gets a snowflake id when it is first persisted.
    @Id
    protected Long id;

    /**
     * 商家代码
     */
    protected Long merchantCode;

    /**
     * 应用Id
     */
    protected Long appId;

    /**
     * 创建日期
     */
    @Temporal(TemporalType.TIMESTAMP)
    @CreatedDate
    protected Date gmtCreate;

    /**
     * 最近一次更新时间
     */
    @Temporal(TemporalType.TIMESTAMP)
    @LastModifiedDate
    protected Date gmtModified;

    /**
     * 是否被删除
     */
    protected Boolean deleted = false;

    /**
     * 更新人信息
     */
    @Type(type = "JsonbType")
    @Column(name = "modifier", columnDefinition = "json default '{}'")
    @LastModifiedBy
    protected JSONObject modifier;

    /**
     * 创建人信息
     */
    @Column(name = "creator", columnDefinition = "json default '{}'")
    @Type(type = "JsonbType")
    @CreatedBy
    protected JSONObject creator;

    // Runs for every instance, including those the persistence provider builds when it loads rows.
    // For loaded rows the column values are written after construction and replace what was read
    // from the context.
    public EntityBase() {
        String appId = RuntimeContext.getValue("AppId");
        if (null != appId) {
            // A value that is not a valid long, for example "12a", leaves appId null instead of
            // failing construction.
            this.appId = parseLong(appId);
        }

        String tenantId = RuntimeContext.getValue("TenantId");
        if (null != tenantId) {
            // The tenant id from the context becomes the merchant code; a missing or non-numeric
            // value leaves it null.
            this.merchantCode = parseLong(tenantId);
        }
    }

    @PrePersist
    protected void assignId() {
        // Only a null id is replaced, so ids set by callers are kept, such as the time-based ids
        // of the label entities.
        if (id == null) {
            id = SnowflakeIdWorker.generateId();
        }
    }

    // Returns null when the value is not a valid long
    private static Long parseLong(String value) {
        try {
            // Surrounding spaces also make valueOf throw, so " 12" gives null.
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(Long merchantCode) {
        this.merchantCode = merchantCode;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public JSONObject getModifier() {
        return modifier;
    }

    public void setModifier(JSONObject modifier) {
        this.modifier = modifier;
    }

    public JSONObject getCreator() {
        return creator;
    }

    public void setCreator(JSONObject creator) {
        this.creator = creator;
    }
}
