package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.math.BigDecimal;

import lombok.Data;

/**
 * @Description: 成长值过期规则BO
 */
@Data
public class GrowthPrivilegeRuleBO extends BaseModel {
    /**
     * 成长值过期类型
     */
    private String expiryDateType;
    /**
     * 领取后几天过期
     */
    private Integer expiryDays;
    /**
     * 领取后几个过后的某月某日过期
     */
    private String afterReceiveYear;
    /**
     * 指定日期过期
     */
    private String specifiedDate;
    /**
     * 订单金额成长倍数
     */
    private BigDecimal orderAmountGrowthMultiple;

    /**
     * 会员权益规则描述
     */
    private String growthPrivilegeRuleDesc;
}
