/*
 * Bundles the result of computing promotions on an order: the order itself, its promotion lines,
 * gifts, gift coupons and purchase items, a map from string key to ActivityDTO, and the effective
 * coupon instance code.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import java.util.Map;
import java.util.List;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class OrderComputeResultDTO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private OrderDTO order;

    private List<OrderPromotionDTO> orderPromotionList;

    private List<GiftCouponDTO> giftCouponList;

    private List<GiftDTO> giftList;

    private List<PurchaseDTO> purchaseList;

    private Map<String,ActivityDTO> effectiveTypeActivityMap;

    private String effectiveCouponInstanceCode;
}
