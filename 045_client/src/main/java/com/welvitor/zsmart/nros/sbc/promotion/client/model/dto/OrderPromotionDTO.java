/*
 * Records one discount given on an order line: order, line and root order numbers, channel, store
 * and SKU, the discount amount, type and quantity with the original amount and SKU price, the
 * activity's type, name and code, and the coupon instance code.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import java.math.BigDecimal;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class OrderPromotionDTO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderLineId;

    private Long orderNo;

    private String channelId;

    private String storeCode;

    private String skuCode;

    private BigDecimal discountAmt;

    private String activeType;

    private String activeName;

    private String activeCode;

    private String discountName;

    private BigDecimal discountQuantity;

    private BigDecimal originalAmt;

    private BigDecimal originalSkuPrice;

    private Long unitId;

    private String discountType;

    private Long rootOrderNo;

    private String couponInstanceCode;
}
