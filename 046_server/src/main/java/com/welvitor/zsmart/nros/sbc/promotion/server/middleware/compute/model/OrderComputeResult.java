/*
 * Result for one order: the order itself, its promotions, gift coupons, gifts, purchases and order
 * lines, and lookup maps of activities, gifts, purchases and gift coupons. The activity maps are
 * keyed by String, apart from singleActivityMap. Lombok @Data generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model;

import com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model.ActivityBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.GiftBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.GiftCouponBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.PurchaseBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderPromotionBean;

import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class OrderComputeResult {

    private OrderBO order;

    private List<OrderPromotionBean> orderPromotionList;

    private List<GiftCouponBean> giftCouponList;

    private List<GiftBean> giftList;

    private List<PurchaseBean> purchaseList;

    /**
     * Both this map and effectiveActivityMap hold one ActivityBO per String key, as separate
     * fields.
     */
    private Map<String, ActivityBO> effectiveTypeActivityMap;

    private String effectiveCouponInstanceCode;

    private List<OrderLineBean> orderLineBeanList;

    private Map<String, ActivityBO> effectiveActivityMap;

    /**
     * Gifts are kept both as one bean per key here and as lists per key in activeGiftListMap.
     * Purchases follow the same pattern.
     */
    private Map<String, GiftBean> giftSkuMap;

    private Map<String, List<GiftBean>> activeGiftListMap;

    private Map<String, PurchaseBean> purchaseSkuMap;

    private Map<String, List<PurchaseBean>> activePurchaseListMap;

    private Map<String, GiftCouponBean> giftCouponMap;

    /**
     * Unlike the String-keyed maps above, this one groups activities into lists under a Long key.
     */
    private Map<Long, List<ActivityBO>> singleActivityMap;
}
