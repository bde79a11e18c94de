/*
 * Associates one member with one tag and its tag type, kept in a base-model subclass with
 * written-out getters and setters.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class TagBO extends BaseModel {
    /**
     * 会员ID
     */
    private Long memberId;

    /**
     * 标签ID
     */
    private Long tagId;

    /**
     * 标签类型
     */
    private String tagType;

    public Long getMemberId() {
        return memberId;
    }

    public Long getTagId() {
        return tagId;
    }

    public String getTagType() {
        return tagType;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }
}
