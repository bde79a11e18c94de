package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 成长值权益规则
 */
@Data
public class GrowthPrivilegeRuleDTO extends BaseModel {

    /**
     * 过期日期计算方式 （ENTRY_AFTER_X（年）AFTER_RECEIVE（X天）SPECIFIED_DATE（指定日期））
     */
    private String expiryDateType;

    /**
     * X天
     */
    private Integer expiryDays;

    /**
     * X年（年数）
     */
    private String afterReceiveYear;

    /**
     * 指定日期（月份-日期）
     */
    private String specifiedDate;

    /**
     * 订单金额成长倍数
     */
    private BigDecimal orderAmountGrowthMultiple;

    /**
     * 描述
     */
    private String growthPrivilegeRuleDesc;
}
