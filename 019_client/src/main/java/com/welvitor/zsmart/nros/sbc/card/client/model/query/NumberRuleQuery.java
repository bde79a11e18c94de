/*
 * Carries filter fields for querying card number rules, with Lombok generating accessors, equals,
 * hashCode and toString. Because callSuper is false, two queries with equal fields here compare
 * equal even when their inherited BaseQuery fields differ. Auditor and invalider stay as fastjson
 * JSONObject values.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Query object for card number rules.
 */
@EqualsAndHashCode(callSuper= false)
@Data
public class NumberRuleQuery extends BaseQuery implements  Serializable {
/**
 * Java serialization compares this value on deserialization, and a mismatch fails with
 * InvalidClassException.
 */
private static final long serialVersionUID = 1L;

    /**
    * 卡号长度
    */
    private Integer cardNumberLength;
    /**
    * 统一代码编码规则
    */
    private String preamble;
    /**
    * 卡储值时门店拼写规则
    */
    private String addStoreCode;
    /**
    * 面值拼写规则
    */
    private String addValueCode;
    /**
    * 规则名称
    */
    private String ruleName;
    /**
    * 审核人
    */
    private JSONObject auditor;
    /**
    * 审核人姓名
    */
    private String auditorName;
    /**
    * 制单人姓名
    */
    private String creatorName;
    /**
    * 审核日期
    */
    private Date auditTime;
    /**
    * 组织ID
    */
    private Long orgId;
    /**
    * 备注
    */
    private String remark;
    /**
    * 作废人
    */
    private JSONObject invalider;
    /**
    * 作废日期
    */
    private Date invalidTime;
    /**
    * 审核状态
    */
    private String audit;
}
