/*
 * Bundles the coupon templates, payment details and card types offered for an item; Lombok
 * generates accessors even for these package-private fields, which stay null until set.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto.tmp;

import com.welvitor.zsmart.nros.sbc.card.client.model.dto.CardTypeDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PaymentDetailDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponTemplateDTO;
import lombok.Data;

import java.util.List;

@Data
public class PaymentGroupInfoForItemDTO {
    // 优惠券模板
    List<CouponTemplateDTO> couponTemplateInfos;

    // 付款方式列表
    List<PaymentDetailDTO> payMethodInfos;

    // 付款方式中卡类型的集合
    List<CardTypeDTO> cardTypeInfos;

}
