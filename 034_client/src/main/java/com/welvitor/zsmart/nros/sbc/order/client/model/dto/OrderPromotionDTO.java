/*
 * One promotion applied to an order or order line: activity code, name and type, coupon instance,
 * discount type and name, store, channel and SKU. Discount amount, quantity, original amount and
 * original SKU price are strings, so they need parsing before arithmetic.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class OrderPromotionDTO extends BaseModel implements Serializable {
    private String activeCode;
    private String activeName;
    private String activeType;
    private String couponInstanceCode;
    private String discountType;
    private Long orderLineId;
    private Long orderNo;
    private Long rootOrderNo;
    private String skuCode;
    private String storeCode;
    private String channelId;
    private String discountAmt;
    private String discountName;
    private String discountQuantity;
    private String originalAmt;
    private String originalSkuPrice;
    private String activeTypeName;
}
