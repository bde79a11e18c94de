/*
 * Carries a member level's number, name, discount and benefits text.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for these fields.
 */
@Data
public class PrivilegeVO {

    //等级
    private Integer level;

    //等级名称
    private String levelName;

    /**
     * 等级折扣
     */
    private Integer memberDiscount;

    /**
     * 等级权益介绍
     */
    private String priDescription;
}
