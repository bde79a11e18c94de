package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 积分规则
 **/
@Data
public class PointsRuleVO {

    //积分比例
    private Integer moneyRate;
    //最低消费额
    private BigDecimal leastConsumeMoney;
    //描述
    private String description;
}
