/*
 * Bundles what a card sale or recharge returns: the after-sale record, the affected period cards,
 * the updated summary cards, and the gifted coupons with their send and present records.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponDTO;

import lombok.Data;

import java.util.List;

/**
 * 用于返回 售卡 充值的通用参数
 */
@Data
public class ReturnCardPeriodAndCard {
    private SaleChargeRecordDTO saleChargeRecordDTO; //售后记录DTO
    private List<OperatedCardPeriodDTO> cardPeriodDTOS; //售后的期间卡List
    private List<CardDTO> cardDTOS;//修改完成后的汇总卡List
    private List<CouponDTO> couponDTOList;//汇总售卡赠券List
    private List<SendCouponRecordDTO> sendCouponRecordDTOS;//传送售卡赠券List
    private List<OperatePresentRecordDTO> operatePresentRecordDTOList;//操作赠送记录
}
