/*
 * Lombok data holder carrying three independent lists: payment method details, coupon templates
 * and card types, with @Data generating accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.vo;

import com.welvitor.zsmart.nros.sbc.card.client.model.dto.CardTypeDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PaymentDetailDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponTemplateDTO;

import java.util.List;

import lombok.Data;

@Data
public class PaymentAcceptAndRejectVO {

    private List<PaymentDetailDTO> payMethodList;

    private List<CouponTemplateDTO> couponList;

    private List<CardTypeDTO> cardList;
}
