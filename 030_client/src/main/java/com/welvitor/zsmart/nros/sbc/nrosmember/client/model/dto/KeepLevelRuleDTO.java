package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * 会员保级规则
 */
@Data
public class KeepLevelRuleDTO extends BaseModel {

    /**
     * 保级最小消费 （当无需保级时，设置为“0”）
     */
    private String keepLevelMinConsume;

    /**
     * 保级最小消费周期（按天数）
     */
    private Integer minConsumeDays;

    /**
     * 保级说明
     */
    private String keepLevelRuleDesc;
}
