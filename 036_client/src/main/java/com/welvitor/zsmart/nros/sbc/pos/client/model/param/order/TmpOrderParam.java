/*
 * Carries one POS order as a single request object: header identifiers, member and channel codes,
 * money amounts, event times, staff and till data, and lists of detail lines, payments, activity,
 * coupon, recharge and mark-up records. Lombok generates every accessor, and Bean Validation
 * annotations mark the required fields. Those checks run only when a validator is applied to the
 * object, so plain setters still accept null. The time fields use one text pattern for both JSON
 * and Spring request binding.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class TmpOrderParam {

    @ApiModelProperty(value = "外部交易流水号", example = "1120190101010101")
    private String outSourceOrderNo;

    @ApiModelProperty(value = "父订单号", example = "11201901010101")
    private String parentOrderNo;

    @ApiModelProperty(value = "系统订单编号", example = "112019010101010101")
    private String orderNo;

    @ApiModelProperty(value = "买家ID(微商城用户登陆ID)", example = "ceshimaijia")
    private String buyerId;

    @ApiModelProperty(value = "用户的会员ID", example = "230302112")
    private Long memberId;

    private String memberCardNo;

    private Long levelId;

    private String levelName;

    private String couponCardNum;

    private Long couponCardId;

    /**
     * Only the numeric channel id is required; orderChannelCode has no constraint and may be null
     * even when the id is set.
     */
    @NotNull(message = "订单渠道不能为空")
    @ApiModelProperty(value = "订单来源渠道", example = "2", allowableValues = "1、线上渠道(微商城)，2、线下渠道(POS)，3、第三方平台(美团/饿了么), ....")
    private Integer orderChannelId;
    private String orderChannelCode;

    @NotNull(message = "订单来源不能为空")
    @ApiModelProperty(value = "订单来源", example = "4", allowableValues = "1、微商城，2、美团，3、饿了么，4、POS, .....")
    private Integer orderSource;

    @NotNull(message = "履约方式不能为空")
    @ApiModelProperty(value = "履约方式", example = "2", allowableValues = "1、物流配送，2、门店自提，3、骑手配送，4.电子充值, .....")
    private Integer deliveryType;

    @NotNull(message = "订单类型不能为空")
    @ApiModelProperty(value = "订单类型", example = "2", allowableValues = "1、服务订单，2、实物订单，3、虚拟订单，4、餐饮订单，.....")
    private Integer orderType;

    /**
     * The allowed values are listed only as documentation; nothing here rejects a number outside
     * that list.
     */
    @NotNull(message = "销售类型不能为空")
    @ApiModelProperty(value = "销售类型", example = "3",
            allowableValues = "1、售储值卡，2、普通商品销售，3、电子卡销售，4卡充值，5、积分充值，6、美发服务、7儿童项目，8、餐饮服务.....")
    private Integer salesType;

    @ApiModelProperty(value = "交易类型", example = "1")
    @NotNull(message = "交易类型不能为空")
    private Integer tradeType;

    /**
     * Of all the amount fields, only totalAmount is required. Discount, fee, pledge and the other
     * amounts may arrive as null, so code that sums them must handle null.
     */
    @ApiModelProperty(value = "总销售金额", example = "100")
    @NotNull(message = "销售金额不能为空")
    private BigDecimal totalAmount;

    @ApiModelProperty(value = "折扣金额(只包含活动优惠)", example = "100")
    private BigDecimal discountAmount;

    private BigDecimal itemTotalDiscountAmount; // 总商品优惠

    @ApiModelProperty(value = "物流费用", example = "100")
    private BigDecimal shipmentFee;

    @ApiModelProperty(value = "交易服务费", example = "100")
    private BigDecimal serviceCharge;

    @ApiModelProperty(value = "押金金额", example = "100")
    private BigDecimal pledgeAmount;

    /**
     * Nothing in this class derives or checks this total. For a 100 item total, a 10 shipment fee
     * and a 5 service charge, the caller must set 115 itself.
     */
    @ApiModelProperty(value = "实际付款金额(= 商品总金额 + 物流费用 +服务费)", example = "100")
    private BigDecimal actulAmount;

    @ApiModelProperty(value = "溢余金额", example = "0.5")
    private BigDecimal assignAmount;

    @ApiModelProperty(value = "门店编码", example = "2")
    private String storeOrgId;
    private String storeCode;
    private String storeName;

    @ApiModelProperty(value = "下单时间", example = "2020-02-15 13:00:01")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderTime;

    @ApiModelProperty(value = "支付时间", example = "2020-02-15 13:00:01")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date paymentTime;

    @ApiModelProperty(value = "发货时间", example = "2020-02-15 13:00:01")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date deliverTime;

    @ApiModelProperty(value = "订单完成时间", example = "2020-02-15 13:00:01")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderCompleteTime;

    private Long cashierId;

    @ApiModelProperty(value = "收款员工号", example = "10001")
    private String cashierCode;

    private String cashierName;

    @ApiModelProperty(value = "导购员（营业员）工号", example = "10001")
    private String salesmanCode;

    private String salesmanName;

    @ApiModelProperty(value = "收款台号", example = "90001")
    private String posCode;

    @ApiModelProperty(value = "管理卡号", example = "9999999999")
    private String managementCardNo;

    @ApiModelProperty(value = "管理卡授权人", example = "10001")
    private String manageCardUser;

    @ApiModelProperty(value = "订单状态", example = "9")
    private Integer orderStatus;

    @ApiModelProperty(value = "是否拆单", example = "0")
    private Integer splitOrderStatus;

    @ApiModelProperty(value = "是否参与折扣", example = "0")
    private Integer promitionStatus;

    @ApiModelProperty(value = "出库单号", example = "OUT20200202")
    private String outWarehouseRecord;

    @ApiModelProperty(value = "本次积分", example = "100")
    private BigDecimal orderIntegral;

    @ApiModelProperty(value = "餐饮信息")
    private TmpCateringExtParam cateringExt;

    @ApiModelProperty(value = "订单备注", example = "100")
    private String remark;

    private Long posOrgId;

    private String posOrgName;

    @ApiModelProperty(value = "订单明细")
    @NotEmpty(message = "订单明细不能为空")
    @Valid
    private List<TmpOrderDetailLineParam> detailLines;

    private List<TmpOrderDetailLineParam> detailLinesBak;

    /**
     * Payment entries get the same rules as detail lines: the list must be non-empty, and each
     * element is validated.
     */
    @NotEmpty(message = "支付信息不能为空")
    @Valid
    private List<TmpOrderPaymentParam> paymentInfos;

    /**
     * None of these lists carries a constraint, so each may be null or empty and its elements go
     * unchecked.
     */
    private List<TmpOrderPaymentParam> paymentInfosBak;
    private List<TmpOrderPaymentParam> originalPaymentInfos;
    private List<TmpOrderActiveRecordParam> activeRecords;
    private List<TmpOrderGiftCouponParam> giftCouponRecords;
    private List<TmpOrderRechargeDetailParam> rechargeRecords;

    /**
     * The flags and status values below are Integer, not int, so null stays distinct from 0 and
     * must be handled by readers.
     */
    private Integer pause; // 是否挂起
    private BigDecimal unpaidAmount; // 未付款金额
    private BigDecimal itemTotalNum;
    private BigDecimal returnAmount;
    private BigDecimal availableRechargeAmount; // 可用储值金额
    private BigDecimal availableGiftCouponAmount; // 可用赠券金额

    /**
     * molingType holds only the mode; molingAmount is set separately, and nothing here ties the
     * two together.
     */
    private Integer molingType; // 自动/手动抹零
    private BigDecimal molingAmount;

    private String tableId;
    private String bunkId;

    private JSONObject extInfo;

    private Integer verifyItemSalesAuthority;

    @ApiModelProperty(value = "家长的手机号", example = "15555555555")
    private String parentPhone; // 家长的手机号

    private Integer event;

    private Long cardTypeId; // 会籍卡id

    private String cardTypeName; // 会籍卡名称

    private Integer combineTransactionStatus; // 合并交易状态

    private List<TmpOrderMarkUpDetail> markUpInfos;

    /**
     * These status fields are independent Integers; the class enforces no order or combination
     * between them.
     */
    private Integer payStatus; // 是否包含替代支付

    private Integer pointExchangeCouponStatus; // 积分兑换赠券状态

    private Integer cardRechargeStatus; // 卡充值状态

    private Integer createCouponStatus; // 赠券领取状态

    private Integer ticketPrintStatus; // 小票打印状态

    private Integer orderSyncStatus; // 订单同步状态

    /**
     * The points needed and the member's current points are both plain values; no check here
     * ensures one covers the other.
     */
    private BigDecimal totalExchangePoint; // 兑换所需积分

    private BigDecimal currentMemberPoint; // 当前会员积分

    private BigDecimal currentMemberHistoryPoint; // 会员历史积分

    private BigDecimal currentTotalConsumeAmount; // 会员累计消费金额

    private BigDecimal currentEffConsumeAmount; // 会员累计有效消费金额

    /**
     * 订单入账状态
     */
    private Integer entryStatus;

}
