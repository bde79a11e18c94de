package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 会员成长值权益新增
 */
@Data
public class GrowthPrivilegeRuleAddParams {
    /**
     * 主键
     */
    private Long id;

    /**
     * 有效期类型
     */
    private String expiryDateType;

    /**
     * 有效天数
     */
    private Integer expiryDays;

    /**
     * 获取后满x年的指定日期
     */
    private String afterReceiveYear;

    /**
     * 指定日期
     */
    private String specifiedDate;

    /**
     * 加速倍数
     */
    private BigDecimal orderAmountGrowthMultiple;

    /**
     * 权益描述规则
     */
    private String growthPrivilegeRuleDesc;

    /**
     * 状态
     */
    private String status;

}
