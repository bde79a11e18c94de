/*
 * Describes one SKU within a promotion: price, unit, cost sharing, order and total quantity
 * limits, plus the promotion and rule ids and the nested RuleVO.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo;

import com.welvitor.zsmart.nros.base.util.AmountUtils;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

import java.io.Serializable;
import java.math.BigDecimal;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Data
public class SingleGoodsVO extends BaseModel implements Serializable {
    String skuCode;
    String skuName;
    Long originalPrice;
    String originalPriceStr;
    Long unitId;
    String unitName;
    String costSharingMode;
    BigDecimal costSharingValue;
    Integer orderQuantityLimit;
    Integer totalQuantityLimit;
    Long promotionId;
    Long ruleId;
    String ruleName;
    RuleVO ruleDTO;
    static final long serialVersionUID = 1L;

    /**
     * Replaces the Lombok getter; a non-null originalPrice overwrites originalPriceStr through
     * AmountUtils.changeF2Y, while a null one leaves the stored string as returned.
     */
    public String getOriginalPriceStr() {
        if(originalPrice != null) {
            originalPriceStr = AmountUtils.changeF2Y(originalPrice);
        }
        return originalPriceStr;
    }
}
