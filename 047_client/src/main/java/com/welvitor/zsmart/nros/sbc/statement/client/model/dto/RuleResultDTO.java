/*
 * Serializable result of a rule run: a pass flag, a message and an untyped output object, with
 * Lombok-generated accessors, equals and hashCode.
 */
package com.welvitor.zsmart.nros.sbc.statement.client.model.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 规则执行结果: 是否通过、提示信息与规则输出
 */
@Data
public class RuleResultDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 是否通过 */
    private Boolean success;

    /** 提示信息 */
    private String message;

    /** 规则输出 */
    private Object data;
}
