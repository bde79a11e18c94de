/*
 * Holds one discount's values (rate, reduced and bargain prices, free and gift quantities,
 * free-freight flag and cost-sharing mode and value), tied to a condition by conditionId.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.math.BigDecimal;

@Setter
@Getter
public class DiscountDO extends BaseModel implements Serializable {

    private BigDecimal discount;

    private Long reducePrice;

    private Long bargainPrice;

    private Integer freeQuantity;

    private Integer giftQuantity;

    private String freeFreight;

    private String costSharingMode;

    private BigDecimal costSharingValue;

    private Long conditionId;

    private static final long serialVersionUID = 1L;

    /**
     * Replaces the Lombok setter: null stays null and other values are trimmed, so " 1 " is stored
     * as "1".
     */
    public void setFreeFreight(String freeFreight) {
        this.freeFreight = freeFreight == null ? null : freeFreight.trim();
    }

    /**
     * Trims in the same way as setFreeFreight, while the other fields are set unchanged by Lombok.
     */
    public void setCostSharingMode(String costSharingMode) {
        this.costSharingMode = costSharingMode == null ? null : costSharingMode.trim();
    }

}
