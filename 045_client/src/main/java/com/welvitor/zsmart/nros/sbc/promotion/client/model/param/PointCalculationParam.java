/*
 * Carries order-level consumption and growth points, plus per-item point entries that also record
 * each item's promotion.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 组件积分参数
 *
 */
@Data
public class PointCalculationParam implements Serializable {
    /**
     * Fixed version id keeps serialized instances compatible across builds.
     */
    private static final long serialVersionUID = -5954278787935637688L;
    //消费积分
    private BigDecimal points;
    //成长积分
    private BigDecimal growthPoints;
    //组件积分
    private List<PointCalculationItemParam> pointItems;

}
