/*
 * Carries one payment line of a temporary POS order: order and payment identifiers, payment
 * method, channel and type, amounts (paid, assigned, change, refundable), coupon and member data,
 * per-line apportion details in payApportionInfos, and free-form extension data as a fastjson
 * JSONObject. When validated, the bean validation annotations reject missing values. Fields
 * carrying only @NotNull, such as paymentCardNo, still accept an empty string, while those that
 * also carry @NotBlank, such as paymentCode, also reject whitespace. paymentTime is read and
 * written as "yyyy-MM-dd HH:mm:ss", both by Jackson for JSON and by Spring when binding request
 * parameters, so a value like "2020-02-15 13:00" fails to parse.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field. Because
 * promotionFlag is a primitive boolean, its getter is isPromotionFlag and an omitted value is
 * false, never null. equals and hashCode also cover the mutable payApportionInfos list and extInfo
 * object, so editing either after storing the param in a hash-based collection changes its hash.
 */
@Data
public class TmpOrderPaymentParam {

    /**
     * Held as text with no validation, so it may be null or blank. Comparing it as a string orders
     * "10" before "9", so numeric ordering has to parse it first.
     */
    private String sortNo;

    /**
     * Unlike the payment method and channel fields, the order number has no constraint, so a param
     * without one passes validation and the value must be checked before use.
     */
    private String orderNo;
    /**
     * 外部订单编码
     */
    private String outSourceOrderNo;
    /**
     * 支付流水号
     */
    private String paymentNo;
    /**
     * 支付单号/电子发票号
     */
    private String paymentSerialNumber;
    /**
     * 支付方式对外流水号
     */
    private String paymentOrderSerialNumber;

    /**
     * 支付账号
     */
    @NotNull(message = "支付账号不能为空")
    @ApiModelProperty(value = "支付账号", example = "6217000029391928")
    private String paymentCardNo;
    /**
     * 支付账号类型
     */
    private Integer paymentAccountType;
    /**
     * 支付方式代码
     */
    @NotNull(message = "支付方式代码不能为空")
    @NotBlank(message = "支付方式代码不能为空")
    @ApiModelProperty(value = "支付方式代码", example = "1")
    private String paymentCode;
    /**
     * 支付方式名称
     */
    @NotNull(message = "支付方式名称不能为空")
    @NotBlank(message = "支付方式名称不能为空")
    @ApiModelProperty(value = "支付方式名称", example = "支付宝")
    private String paymentName;
    /**
     * 支付方式名称明细
     */
    @NotNull(message = "支付方式明细不能为空")
    @NotBlank(message = "支付方式明细不能为空")
    @ApiModelProperty(value = "支付方式明细代码", example = "储值卡")
    private String paymentDetail;
    /**
     * 支付金额
     */
    @NotNull(message = "支付金额不能为空")
    @ApiModelProperty(value = "支付金额", example = "100.00")
    private BigDecimal paymentAmount;
    /**
     * 支付时间
     */
    @NotNull(message = "支付时间不能为空")
    @ApiModelProperty(value = "支付时间", example = "2020-02-15 13:00:01")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date paymentTime;
    /**
     * 支付渠道ID
     */
    @NotNull(message = "支付渠道不能为空")
    @ApiModelProperty(value = "支付渠道", example = "1")
    private Long paymentChannelId;

    /**
     * 支付渠道名称
     */
    @NotNull(message = "支付渠道名称不能为空")
    @NotBlank(message = "支付渠道名称不能为空")
    private String paymentChannelName;
    /**
     * 支付方式类型编码
     */
    @NotNull(message = "支付方式类型编码不能为空")
    @NotBlank(message = "支付方式类型编码不能为空")
    @ApiModelProperty(value = "支付渠道", example = "1")
    private String paymentMethodTypeId;

    /**
     * 支付方式类型名称
     */
    @NotNull(message = "支付方式类型名称不能为空")
    @NotBlank(message = "支付方式类型名称不能为空")
    private String paymentMethodTypeName;

    /**
     * 指配金额
     */
    private BigDecimal assignAmount;

    /**
     * 收银员code
     */
    private String cashierCode;
    /**
     * 设备编号
     */
    private String posCode;

    /**
     * 是否离线支付
     */
    private Integer whetherOfflinePay;

    /**
     * 支付方向
     */
    private Integer paymentDirection;

    /**
     * 支付信息实体属性是促销还是券
     */
    private boolean promotionFlag;

    /**
     * 实际支付金额
     */
    private BigDecimal actualPayAmount;

    /**
     * 找零金额
     */
    private BigDecimal returnAmount;

    /**
     * 优惠券模板id
     */
    private Long couponTemplateId;

    /**
     * 券类型
     */
    private Integer couponType;
    /**
     * 券面值
     */
    private BigDecimal faceValue;

    /**
     * 小票id
     */
    private Long receiptId;

    /**
     * 卡类型ID
     */
    private Long cardTypeId;

    /**
     * 会员id
     */
    private Long memberId;

    /**
     * 会员等级
     */
    private Long levelId;


    /**
     * 支付条码
     */
    private String authCode;
    /**
     * 微信用户子标识openId 或者 支付宝用户唯一标识 buyerLogonId
     */
    private String payUserId;

    /**
     * 微信AppId 或者 支付宝用户唯一标识buyerId
     */
    private String payAppId;

    /**
     * 剩余取消金额
     */
    private BigDecimal residueRefundAmount;

    /**
     * 剩余取消金额副本
     */
    private BigDecimal residueRefundAmountBak;

    /**
     * 明细行对应下的指配
     */
    private List<TmpOrderPaymentApportionDetailParam> payApportionInfos;

    /**
     * 扩展信息
     */
    private JSONObject extInfo;
    /**
     * 券模版code
     */
    @ApiModelProperty("券模版code")
    private String couponCode;

    /**
     * 券余额
     */
    @ApiModelProperty("券余额")
    private BigDecimal couponBalance;

    /**
     * 券最大可兑换金额
     */
    @ApiModelProperty("券最大可兑换金额")
    private BigDecimal couponMaxExchangeAmount;

    /**
     * 券允许金额
     */
    @ApiModelProperty("券允许金额")
    private BigDecimal couponAllowAmount;

    /**
     * 积分兑换优惠券状态
     */
    private Integer pointCouponExchangeStatus;

    /**
     * 支付组合支付帐号id
     */
    private Long assemblyPaySerialId;
}
