/*
 * Holds one card operation record as a plain data object: its number and type, a card range,
 * keeper and claimer, store and department, amounts, and nested lists of card ranges, cards,
 * coupons, payments and receipts. Lombok generates the accessors, toString, equals and hashCode.
 * The class is Serializable and carries fastjson and Swagger annotations for JSON and API docs.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Because callSuper is true, two records whose fields here all match but whose BaseModel fields
 * differ are not equal.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class OperateCardRecordDTO extends BaseModel implements Serializable {


    /**
     * 单号
     */
    private String operateRecordNo;


    /**
     * Nothing in this class links this id to relatedOperateRecordNo, so setting one leaves the
     * other unchanged.
     */
    private Long relatedRecordId;
    /**
     * 关联单号
     */
    private String relatedOperateRecordNo;

    /**
     * 本单操作类型
     */
    private String operateType;

    /**
     * Stored apart from operateType and never derived from it here, so both must be set together.
     */
    private String operateTypeName;

    /**
     * 卡号段id
     */
    private Long cardPeriodId;

    /**
     * 卡性质
     */
    private String cardKind;

    /**
     * 卡类型
     */
    private String cardType;

    /**
     * 卡费
     */
    private BigDecimal cardFee;

    /**
     * 管理人
     */
    private String keeper;

    /**
     * 管理人的id
     */
    private Long keeperId;

    /**
     * 领用人
     */
    private String claimer;

    /**
     * 领用人id
     */
    private Long claimerId;

    /**
     * 卡总数
     */
    private Long cardSumsIn;

    /**
     * 卡出总数
     */
    private Long cardSumsOut;

    /**
     * 卡总金额
     */
    private BigDecimal cardAmount;

    /**
     * 转出卡总金额
     */
    @ApiModelProperty(value = "转出卡总金额")
    private BigDecimal cardAmountOut;

    /**
     * 新的有效时间
     */
    private Date newExpireTime;

    /**
     * 有效截止时间
     */
    private Date expireTime;

    /**
     * 审核状态Y-N
     */
    private String audit;

    /**
     * 审核人
     */
    @JSONField(name = "auditor")
    private JSONObject auditor;

    /**
     * 审核时间
     */
    private Date auditTime;


    /**
     * 备注
     */
    private String remark;

    /**
     * 组织id
     */
    private Long orgId;

    /**
     * 组织编码
     */
    private String merchatId;

    /**
     * 门店编码
     */
    private String storeCode;

    /**
     * 门店id
     */
    private Long storeId;

    /**
     * 门店名称
     */
    private String storeName;

    /**
     * 部门id
     */
    private Long departmentId;

    /**
     * 部门名称
     */
    private String departmentName;

    /**
     * 领用人门店id
     */
    private Long claimStoreId;

    /**
     * 领用人门店名称
     */
    private String claimStoreName;

    /**
     * 领用人部门id
     */
    private Long claimDepartmentId;

    /**
     * 领用人部门名称
     */
    private String claimDepartmentName;

    /**
     * 开始卡号
     */
    private String startNumber;

    /**
     * 结束卡号
     */
    private String endNumber;

    /**
     * 卡面值
     */
    private BigDecimal cardValue;

    /**
     * 卡总数
     */
    private Long cardSums;

    /**
     * Each entry describes one card number range that the operation touched.
     */
    @ApiModelProperty(value = "卡号段列表")
    private List<OperatedCardPeriodDTO> operatedCardPeriodList;

    /**
     * Holds the same element type as operatedCardDTOListOut; per its label, that list keeps the
     * outgoing cards of a card exchange.
     */
    @ApiModelProperty(value = "卡明细列表")
    private List<OperatedCardDTO> operatedCardDTOS;

    @ApiModelProperty(value = "卡明细列表换卡出卡")
    private List<OperatedCardDTO> operatedCardDTOListOut;

    /**
     * The element type comes from the promotion client package, so this DTO depends on that
     * module.
     */
    @ApiModelProperty(value = "券明细列表")
    private List<CouponDTO> couponDTOList;

    /**
     * 是否免工本费
     */
    private String ifFreeCardFee;
    /**
     * 入库类型 1转存 0 领用
     */
    private String tips;

    /**
     * 售卡1 充值0 金额
     */
    private String inOut;

    private String cardNumber;

    /**
     * Lombok's equals compares BigDecimal fields with equals, which is scale-sensitive, so a
     * balance of 1.0 against 1.00 makes two records unequal.
     */
    private BigDecimal balance;

    private BigDecimal divertAmount;

    private String cardTypeName;

    private BigDecimal amountCard;

    private String print;

    @ApiModelProperty(value = "换并拆的支付记录信息")
    private List<TradeRecordDTO> tradeRecordDTOS;

    private List<CardDTO> cardDTOList;

    private List<ReceiptsDTO> receiptsDTOS;

    /**
     * totalSums is a Long while cardSum below is an Integer, so a count above 2147483647 fits only
     * in totalSums.
     */
    @ApiModelProperty(value = "合计数量")
    private Long totalSums;

    /**
     * 该单据的合计数量
     */
    @ApiModelProperty(value = "该单据的合计数量")
    private Integer cardSum;

    /**
     * Lists the gift coupon records sent along with this operation.
     */
    @ApiModelProperty(value = "赠券记录")
    private List<SendCouponRecordDTO> sendCouponRecordDTOS;

    /**
     * Keeping this value at 1L is what lets previously serialized instances still deserialize
     * after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
}
