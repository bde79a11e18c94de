package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * 会员等级变动规则
 */
@Data
public class LevelChangeRuleDTO extends BaseModel {

    /**
     * 升到某等级的宽限天数
     */
    private Integer levelUpDelayDays;

    /**
     * 降到某等级的宽限天数
     */
    private Integer levelDownDelayDays;

    /**
     * 升到某等级的说明
     */
    private String levelUpDescription;

    /**
     * 降到某等级的说明
     */
    private String levelDownDescription;
}
