/*
 * Holds one purchasable SKU's prices, unit, cost-sharing and order limit as a Lombok bean; the
 * price text getters derive their strings from the Long amounts.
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
public class PurchaseVO extends BaseModel implements Serializable {
    String skuCode;
    String name;
    Long originalPrice;
    String originalPriceStr;
    Long price;
    String priceStr;
    Long unitId;
    String unitName;
    String costSharingMode;
    BigDecimal costSharingValue;
    Integer orderQuantityLimit;
    Long conditionId;
    static final long serialVersionUID = 1L;

    /**
     * A non-null originalPrice is reformatted via AmountUtils.changeF2Y, overwriting any string
     * set earlier; otherwise the stored string, possibly null, is returned.
     */
    public String getOriginalPriceStr() {
        if (originalPrice != null) {
            originalPriceStr = AmountUtils.changeF2Y(originalPrice);
        }
        return originalPriceStr;
    }

    /**
     * Same rule for price and priceStr.
     */
    public String getPriceStr() {
        if (price != null) {
            priceStr = AmountUtils.changeF2Y(price);
        }
        return priceStr;
    }

}
