/*
 * Carries one reverse-order (refund or return) request for the POS client as a flat, mutable bean
 * with no logic of its own. Lombok @Data generates the accessors, equals, hashCode and toString.
 * Bean-validation constraints sit only on outReverseOrderNo, reverseOrderChannel,
 * reverseOrderSource, tradeType and applyAmount, and they take effect only when validation is
 * actually run on an instance. Fields prefixed "original" describe the sale being reversed. The
 * nested lists carry detail lines, original and new payment splits, recharge details, returned
 * coupon data and consumption cards. Only applyTime and originalOrderTime carry an explicit
 * "yyyy-MM-dd HH:mm:ss" pattern; the other Date fields fall back to the mapper's default date
 * handling.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosCardRechargeDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.tmp.RefundPointCouponDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.PosConsumeCardParam;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class TmpReverseOrderParam {
    /**
     * 逆向订单号
     */
    private String reverseOrderNo;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 原外部单号
     */
    private String outSourceOrderNo;

    /**
     * 外部订单号
     */
    @NotBlank(message = "同步订单号不能为空")
    @NotNull(message = "同步订单号不能为空")
    @ApiModelProperty(value = "外部订单号", example = "120398128397")
    private String outReverseOrderNo;

    /**
     * 逆向订单渠道
     */
    @NotNull(message = "订单渠道不能为空")
    @ApiModelProperty(value = "订单渠道", example = "2", allowableValues = "1.线上渠道、2.线下渠道")
    private Integer reverseOrderChannel;

    /**
     * 逆向订单渠道code
     */
    private String reverseOrderChannelCode;

    /**
     * 订单来源
     */
    @NotNull(message = "订单来源不能为空")
    @ApiModelProperty(value = "订单来源", example = "4", allowableValues = "1、微商城，2、美团，3、饿了么，4、POS,5.销售补录单")
    private Integer reverseOrderSource;

    /**
     * 逆向订单交易类型
     */
    @NotNull(message = "订单交易类型不能为空")
    @ApiModelProperty(value = "逆向订单交易类型", example = "1")
    private Integer tradeType;

    /**
     * 订单类型
     */
    @ApiModelProperty(value = "逆向订单类型", example = "2", allowableValues = "0.整单退，1.部分退")
    private Integer reverseType;

    /**
     * 逆向交易类型
     */
    private Integer reverseOrderType;

    /**
     * 逆向订单范围类型
     */
    private Integer reverseScopeType;

    /**
     * 申请时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date applyTime;

    /**
     * 交易状态
     */
    private Integer tradeStatus;

    /**
     * 退款状态
     */
    private Integer refundStatus;

    /**
     * 申请金额
     */
    @NotNull(message = "退款金额不能为空")
    @ApiModelProperty(value = "退款金额", example = "100")
    private BigDecimal applyAmount;

    /**
     * 订单品项赠送积分 -- 应扣回的积分
     */
    private BigDecimal orderIntegral;

    /**
     * 收银员id
     */
    private Long cashierId;

    /**
     * 收银员编码
     */
    private String cashierCode;

    /**
     * 收银员名称
     */
    private String cashierName;

    /**
     * POS机编码
     */
    private String posCode;

    /**
     * 逆向原因类型
     */
    private Integer reverseCause;

    /**
     * 逆向原因描述
     */
    private String reverseCauseDesc;

    /**
     * 会员ID
     */
    private Long memberId;

    /**
     * 会员卡号
     */
    private String memberCardNo;

    /**
     * 会员级别级别ID
     */
    private Long levelId;

    /**
     * 会员级别名称
     */
    private String levelName;

    /**
     * 买家ID
     */
    private Integer buyerId;

    /**
     * 卖家ID
     */
    private Integer sellerId;

    /**
     * 退货退款，寄货人物流运单号
     */
    private String sendShipmentNo;

    /**
     * 退货退款，收货人物流运单号
     */
    private String refundShipmentNo;

    /**
     * 审核状态（审核状态，0=正在审核；1=审核通过；2=审核不通过；3=异常状态）
     */
    private Integer auditStatus;

    /**
     * 审核摘要
     */
    private String auditRemarks;

    /**
     * 审核时间
     */
    private Date auditTime;

    /**
     * Typed as String, unlike cashierId and memberId, which are Long. Callers must supply this
     * identifier as text, and no constraint applies to it.
     */
    private String auditUserId;

    /**
     * 支付时间
     */
    private Date paymentTime;

    /**
     * 实收金额
     */
    private BigDecimal actualAmont;

    /**
     * No constraint applies here, so a request without a tenant value still passes bean validation
     * with this field left null.
     */
    private String tenantId;

    /**
     * 支付金额
     */
    private BigDecimal payTicket;

    /**
     * 购买方门店code
     */
    private String buyerShopCode;

    /**
     * 库存组织id
     */
    private String storeOrgId;
    /**
     * 库存组织code
     */
    private String storeCode;
    /**
     * 库存组织名称
     */
    private String storeName;

    /**
     * 未支付金额
     */
    private BigDecimal unpaidAmount;

    /**
     * 逆向订单商品
     */
    private List<TmpReverseOrderDetailParam> detailLines;

    /**
     * 原订单付款方式
     */
    private List<TmpOrderPaymentParam> originalPaymentInfos;

    /**
     * 付款方式
     */
    private List<TmpReverseOrderPaymentParam> paymentInfos;

    /**
     * Has the same element type as paymentInfos but is a separate list with its own accessor pair.
     * Setting one list never changes the other.
     */
    private List<TmpReverseOrderPaymentParam> paymentInfosBak;

    /**
     * 储值卡订单信息
     */
    private List<TmpOrderRechargeDetailParam> rechargeDetails;

    /**
     * 券传回的信息
     */
    private List<RefundPointCouponDTO> recoverInfos;

    /**
     * JSONObject implements Map, so Jackson writes it out as a plain key-value object holding
     * whatever entries it contains. Those entries also take part in the generated equals and
     * hashCode.
     */
    private JSONObject extInfo;

    /**
     * 原交易流水
     */
    private String originalPayUserSerialId;

    /**
     * Typed as Long, while the related originalPayUserSerialId is a String. Moving a value between
     * the two needs an explicit conversion.
     */
    private Long originalAssemblyPaySerialId;

    /**
     * POS机编码
     */
    private String originalPosCode;

    /**
     * 收银员编码
     */
    private String originalCashierCode;

    /**
     * 收银员名称
     */
    private String originalCashierName;

    /**
     * 订单交易类型 1:销售 2:退货 3:取消订单 4:挂单 5:挂单转销售(新生成一个订单) 6:断网多发
     */
    private Integer originalTradeType;

    /**
     * 订单状态(订单状态: 1:开单 2:有效交易 3:关单 4:废单 5:挂单 6:异常订单 )
     */
    private Integer originalOrderStatus;

    /**
     * Nullable Integer code. A missing value stays null rather than becoming 0, so checks on it
     * must handle null separately from any numeric code.
     */
    private Integer originalOrderPromotionStatus;

    /**
     * The generated equals compares BigDecimal fields with BigDecimal.equals, which also compares
     * scale. For example, 1.0 and 1.00 make two otherwise identical params unequal; the same holds
     * for every amount field in this class.
     */
    private BigDecimal originalOrderPledgeAmount;

    /**
     * 订单生成时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date originalOrderTime;

    /**
     * 原订单已申请退款金额
     */
    private BigDecimal originalRefundApplyAmount;

    /**
     * 已抵扣金额
     */
    private BigDecimal alreadyDeductAmount;

    /**
     * 订单储值卡抵扣的充值记录
     */
    private List<PosCardRechargeDTO> rechargeRecords;

    /**
     * 订单实收券金额
     */
    private BigDecimal actualCoupon;

    /**
     * 订单实收、抵扣的常规消费卡
     */
    private List<PosConsumeCardParam> actualConsumeCards;

    /**
     * 订单使用的常规消费卡
     */
    private List<PosConsumeCardParam> consumeCards;

    /**
     * 授权员工代码(安全)
     */
    private String authorizationUserCode;

    /**
     * 授权员工名称(安全)
     */
    private String authorizationUserName;

    /**
     * 原订单完成时间(NOS原完成时间)
     */
    private Date originalOrderCompleteTime;

    /**
     * 入账状态
     */
    private Integer entryStatus;

    /**
     * 事件
     */
    private Integer event;

    /**
     * 退款类型 0客户要求退款1服务强制回退
     */
    private Integer returnType;

    /**
     * 储券卡扣款状态
     */
    private Integer cardBalanceDeductStatus;

    /**
     * 扣款状态
     */
    private Integer deductPayStatus;

    /**
     * 第三方退款状态
     */
    private Integer refundPayStatus;

    /**
     * tmp同步订单状态
     */
    private Integer orderSyncStatus;

    /**
     * This and the following status fields are unconstrained nullable Integers. After
     * deserialization, a status absent from the input stays null instead of defaulting to 0.
     */
    private Integer ticketPrintStatus;

    /**
     * Has no default, so code reading it must distinguish null from any numeric status before
     * comparing.
     */
    private Integer pointRefundStatus;

    /**
     * Set independently of pointRefundStatus; nothing in this bean keeps the two consistent with
     * each other.
     */
    private Integer pointRechargeStatus;

    /**
     * Sits beside the point and consumption snapshot fields below, whose comments describe them as
     * values captured before a coupon exchange. Like them, it is filled only by whoever sets it.
     */
    private Integer couponExchangePointStatus;

    /**
     * 查询会员积分（兑换券前积分）
     */
    private BigDecimal currentMemberPoint;

    /**
     * 查询会员有效消费金额（兑换券前有效消费金额）
     */
    private BigDecimal currentEffConsumeAmount;

    /**
     * 查询【历史】会员积分时使用金额（兑换券前）
     */
    private BigDecimal currentMemberHistoryPoint;

    /**
     * 累计已兑换券金额
     */
    private BigDecimal totalExchangePoint;

    /**
     * 券退回状态
     */
    private Integer recoverStatus;

    /**
     * 兑换前累积消费
     */
    private BigDecimal currentTotalConsumeAmount;

    /**
     * 操作人
     */
    private String manageCardUser;

    /**
     * 授权用户号
     */
    private String managementCardNo;

    /**
     * 成长值
     */
    private BigDecimal growth;

    /**
     * 有效消费
     */
    private BigDecimal effConsumerAmount;

    /**
     * 折扣金额
     */
    private BigDecimal itemTotalDiscountAmount;

    /**
     *  折扣金额(只包含活动优惠)
     */
    @ApiModelProperty(value = "折扣金额(只包含活动优惠)", example = "100")
    private BigDecimal discountAmount;
}
