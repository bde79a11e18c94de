/*
 * Serializable request to run a rule: the rule code, a company code and a fastjson object of named
 * inputs, with Lombok-generated accessors.
 */
package com.welvitor.zsmart.nros.sbc.statement.client.model.param;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;

import java.io.Serializable;

/**
 * 规则执行参数: 规则编码、公司code与规则入参
 */
@Data
public class RuleExecuteParam implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 规则编码 */
    private String code;

    /** 公司code */
    private String companyCode;

    /** 规则入参 */
    private JSONObject params;
}
