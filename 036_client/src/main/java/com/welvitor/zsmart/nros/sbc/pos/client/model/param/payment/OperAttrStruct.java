/*
 * Records who performed an operation: staff id, code and name, receiving organisation, time and
 * post.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.payment;

import lombok.Data;

/**
 * Lombok supplies a no-argument constructor and setters; operTime stays a raw string with no
 * format check.
 */
@Data
public class OperAttrStruct {
    /**
     * 员工ID
     */
    private Integer staffId;
    /**
     * 员工编码
     */
    private String staffCode;
    /**
     * 员工名称
     */
    private String staffName;
    /**
     * 接待机构id
     */
    private Integer operOrgId;
    /**
     * 操作时间
     */
    private String operTime;
    /**
     * 工作岗位
     */
    private String operPost;

}
