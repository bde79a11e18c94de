/*
 * Holds one card operation record as a plain data carrier, with no logic of its own. It has header
 * fields for the document, store, department and audit, plus separate lists for cards and coupons
 * moved in and out, payment records, receipts and card details. Lombok's @Data generates the
 * accessors, and equals and hashCode also compare the fields inherited from BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 充值卡操作记录dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TopicOperateCardRecordDTO extends BaseModel implements Serializable {
    /**
     * 单据编号
     **/
    private String operateRecordNo;

    /**
     * 关联业务单据编号
     **/
    private String relatedOperateRecordNo;

    /**
     * 操作类型
     **/
    private String operateType;

    private String operateTypeName;
    /** 有效期 **/
    private Long cardPeriodId;
    /** 充值卡品种 **/
    private String cardKind;
    /** 充值卡类型 **/
    private String cardType;
    /** 卡费 **/
    private BigDecimal cardFee;

    private String keeper;

    private Long keeperId;
    /** 换入卡总数 **/
    private Long cardSumsIn;
    /** 换出卡总数 **/
    private Long cardSumsOut;
    /** 卡总金额 **/
    private BigDecimal cardAmount;

    @ApiModelProperty(value = "转出卡总金额")
    private BigDecimal cardAmountOut;

    /** 新有效期 **/
    private Date newExpireTime;
    /** 原有效期 **/
    private Date expireTime;

    private String audit;
    /** 审核人 **/
    @JSONField(name = "auditor")
    private JSONObject auditor;

    private Date auditTime;

    private String remark;

    private Long orgId;

    private String merchatId;

    private String storeCode;

    private Long storeId;

    private String storeName;

    private Long departmentId;

    private String departmentName;

    private String startNumber;

    private String endNumber;

    private BigDecimal cardValue;

    @ApiModelProperty(value = "换入卡-卡明细列表")
    private List<TopicOperatedCardDTO> operatedCardDTOS;

    @ApiModelProperty(value = "换入卡-券明细列表")
    private List<TransferCouponRecordDTO> couponDTOList;

    /**
     * Out-side counterpart of operatedCardDTOS with the same element type, so a card's direction
     * is known only from which list holds it.
     */
    @ApiModelProperty(value = "换出卡-卡明细列表")
    private List<TopicOperatedCardDTO> operatedCardDTOListOut;

    @ApiModelProperty(value = "换卡出卡-券明细列表")
    private List<TransferCouponRecordDTO> couponDTOListOut;

    private String ifFreeCardFee;

    /** 操作提示 **/
    private String tips;

    private String inOut;

    private String cardNumber;

    private BigDecimal balance;

    private BigDecimal divertAmount;

    private String cardTypeName;

    private BigDecimal amountCard;

    /** 是否打印 **/
    private String print;

    @ApiModelProperty("换卡的支付记录信息")
    private List<TradeRecordDTO> tradeRecordDTOS;

    private List<CardDTO> cardDTOList;

    private List<ReceiptsDTO> receiptsDTOS;

    @ApiModelProperty("合计数量")
    private Long totalSums;

    @ApiModelProperty("该单据的合计数量")
    private Integer cardSum;

    /**
     * The element type is SendCouponRecordDTO, unlike the TransferCouponRecordDTO coupon lists
     * above.
     */
    @ApiModelProperty("转移券记录")
    private List<SendCouponRecordDTO> transferCouponRecordDTOS;

    /**
     * Fixed at 1L; changing it makes Java serialization reject instances written with the old
     * value.
     */
    private static final long serialVersionUID = 1L;

}
