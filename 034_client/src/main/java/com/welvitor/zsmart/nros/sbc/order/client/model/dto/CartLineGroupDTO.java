/*
 * Holds cart lines grouped under one key and value for a channel and shop, plus the promotion
 * results tied to that group; Lombok's @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion.ComputeGiftDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion.ComputePurchaseDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion.GiftCouponDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion.OrderActiveRecordDTO;
import lombok.Data;

import java.util.List;

@Data
public class CartLineGroupDTO {
    private List<CartLineDTO> cartLineList;
    private String groupKey;
    private String groupValue;
    private String channelId;
    private String shopCode;

    /**
     * Promotion outputs for this group; none is initialised here, so each stays null until set.
     */
    private List<GiftCouponDTO> giftCouponList;
    private List<ComputeGiftDTO> giftList;
    private List<ComputePurchaseDTO> purchaseList;
    private List<OrderPromotionDTO> orderPromotionList;
    private List<OrderActiveRecordDTO> orderActiveRecordList;
}
