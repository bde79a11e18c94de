/*
 * Records one promotion applied to an order line. It links the order, line, store and SKU to the
 * promotion activity and an optional coupon instance; @Data generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.order.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class OrderPromotionBean extends BaseModel {

    private Long orderLineId;

    private Long orderNo;

    private String promotionCode;

    private String storeCode;

    private String skuCode;

    /**
     * Fee and price are Long here, while OrderPaymentBean holds amounts as BigDecimal.
     */
    private Long discountFee;

    private Long price;

    private Long activeId;

    private String activeType;

    private String activeName;

    private String activeCode;

    private String discountType;

    private Long rootOrderNo;

    private String couponInstanceCode;
}
