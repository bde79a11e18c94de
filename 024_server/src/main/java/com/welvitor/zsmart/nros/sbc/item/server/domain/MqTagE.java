/*
 * Entity for the ic_mq_tag table describing one message tag by its id and name and three Integer
 * settings for pushing and syncing. It holds data only, with plain getters and setters, and
 * inherits its id, tenant, audit and deleted fields.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * MQ 消息的 TAG
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_mq_tag")
public class MqTagE extends EntityBase {
    /**
     * 消息 ID
     */
    private String tagId;

    /**
     * 消息名称
     */
    private String tagName;

    /**
     * push 方式
     */
    private Integer pushType;

    /**
     * 是否渠道同步
     */
    private Integer channelPush;

    /**
     * 是否门店同步
     */
    private Integer storePush;

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * pushType, channelPush and storePush are stored as given; no range or value check is made
     * here.
     */
    public void setPushType(Integer pushType) {
        this.pushType = pushType;
    }

    public Integer getPushType() {
        return pushType;
    }

    public Integer getChannelPush() {
        return channelPush;
    }

    public void setChannelPush(Integer channelPush) {
        this.channelPush = channelPush;
    }

    public Integer getStorePush() {
        return storePush;
    }

    public void setStorePush(Integer storePush) {
        this.storePush = storePush;
    }
}
