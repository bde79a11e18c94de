/*
 * Bundles a sale-charge record with the topic cards operated on, the summary cards and the gifted
 * coupons with their send records into one return value.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponDTO;

import lombok.Data;

import java.util.List;

@Data
public class ReturnTopicCard {
    private SaleChargeRecordDTO saleChargeRecordDTO; //售后记录DTO
    private List<TopicOperatedCardDTO> topicOperatedCardDTOS;//营业卡DTO传送List
    private List<CardDTO> cardDTOList;//汇总售卡卡List
    private List<CouponDTO> couponDTOList;//汇总售卡赠券List
    private List<SendCouponRecordDTO> sendCouponRecordDTOS;//传送售卡赠券List
}
