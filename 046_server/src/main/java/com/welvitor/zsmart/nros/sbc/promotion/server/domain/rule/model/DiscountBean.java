/*
 * Carries the benefit granted by one condition: a rate, a price cut, a bargain price, free or gift
 * item counts, a free-freight flag and how the cost is shared; conditionId points back to the
 * owning ConditionBean.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 优惠实体
 */
@Data
public class DiscountBean extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 打折扣
     */
    private BigDecimal discount;
    /**
     * 减价格
     */
    private Long reducePrice;
    /**
     * 优惠价格
     */
    private Long bargainPrice;
    /**
     * 免费件数
     */
    private Integer freeQuantity;
    /**
     * 赠品件数
     */
    private Integer giftQuantity;
    /**
     * 免邮
     */
    private String freeFreight;
    /**
     * 费用分摊模式
     */
    private String costSharingMode;
    /**
     * 费用分摊值
     */
    private BigDecimal costSharingValue;
    /**
     * 所属条件ID
     */
    private Long conditionId;
}
