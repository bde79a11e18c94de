/*
 * Holds one label as a plain data bean on top of CoBase: its name, owning group id and group name,
 * description, alive time, and a free-form JSON extension object. Every accessor just reads or
 * writes its field with no validation or defaults, so any field may be null.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import com.alibaba.fastjson.JSONObject;

/**
 * 单标签
 *
 */
public class Label extends CoBase {

    /**
     * 标签名称
     */
    private String label;

    /**
     * 标签组id
     */
    private Long groupId;

    /**
     * 标签描述
     */
    private String detail;

    /**
     * 标签存活时间
     */
    private Long aliveTime;

    /**
     * 标签组名称
     */
    private String groupName;

    public String getLabel() {
        return label;
    }

    public Long getGroupId() {
        return groupId;
    }

    public String getDetail() {
        return detail;
    }

    public Long getAliveTime() {
        return aliveTime;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setAliveTime(Long aliveTime) {
        this.aliveTime = aliveTime;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Free-form fastjson object for extra attributes, declared after the other accessors but
     * exposed the same way; the getter hands back the stored object itself, so changes made to it
     * are seen by this label.
     */
    private JSONObject extInfo;

    public JSONObject getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(JSONObject extInfo) {
        this.extInfo = extInfo;
    }
}
