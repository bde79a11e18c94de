/*
 * Carries the input for recording an authorized card payment or refund: business identifiers,
 * amount, store, payment method and channel, bank terminal details and status flags. Lombok @Data
 * generates accessors, toString, equals and hashCode, and callSuper makes equality include the
 * BaseModel state as well. Every @NotNull constraint here names explicit groups, so a validator
 * run with only the Default group checks none of them, and the caller must pick the group.
 * TradePay requires the business, amount, store and trade-type fields plus all payment-method,
 * channel and time fields. TradeNotOriginalRefund requires the same business, amount, store and
 * trade-type fields plus returnFlag, while TradeRefund requires only tradeRecordState.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.TradeNotOriginalRefund;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.TradePay;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.TradeRefund;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 授权支付
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TradeRecordAuthParam extends BaseModel implements Serializable {
    /**
     * 业务id
     */
    @NotNull(message = "业务id不能为空", groups = {TradePay.class, TradeNotOriginalRefund.class})
    @ApiModelProperty("业务id")
    private Long buzId;

    /**
     * 业务编码
     */
    @NotNull(message = "业务编码不能为空", groups = {TradePay.class, TradeNotOriginalRefund.class})
    @ApiModelProperty("业务编码")
    private String buzNo;

    /**
     * 业务类型
     */
    @NotNull(message = "业务类型不能为空, 11为权限退卡非原路退款", groups = {TradePay.class, TradeNotOriginalRefund.class})
    @ApiModelProperty("业务类型不能为空, 11为权限退卡非原路退款")
    private String buzType;

    /**
     * 交易金额
     */
    @NotNull(message = "金额不能为空", groups = {TradePay.class, TradeNotOriginalRefund.class})
    @ApiModelProperty("交易金额")
    private BigDecimal amount;

    /**
     * 票据id（支票、电汇、暂存款、押金id）
     */
    @ApiModelProperty("票据id(支票、电汇、暂存款、押金id)")
    private Long receiptsId;

    /**
     * 票据编码（支票、电汇、暂存款、押金编码）
     */
    @ApiModelProperty("票据id(支票、电汇、暂存款、押金编码)")
    private String receiptsCode;

    /**
     * 支付号码
     */
    @ApiModelProperty("支付号")
    private String paidNumber;

    /**
     * 支付编码
     */
    @ApiModelProperty("支付编码")
    private String paidCode;

    /**
     * 支付/退款业务流水号
     */
    @ApiModelProperty("支付/退款业务流水号")
    private String payUserSerial;

    /**
     * 退款时，原支付业务流水号
     */
    @ApiModelProperty("退款时，原支付业务流水号")
    private String relatedPayUserSerial;

    /**
     * 机构id
     */
    @ApiModelProperty("机构id")
    private Long orgId;

    /**
     * 门店编码(可选)
     */
    @ApiModelProperty("门店编码")
    private String storeCode;

    /**
     * 门店id
     */
    @ApiModelProperty("门店id")
    @NotNull(message = "门店Id不能为空", groups = {TradePay.class, TradeNotOriginalRefund.class})
    private Long storeId;

    /**
     * 门店名称
     */
    @NotNull(message = "门店名称不能不能为空", groups = {TradePay.class, TradeNotOriginalRefund.class})
    private String  storeName;

    /**
     * departmentId has neither a constraint nor a Swagger description, so no validation group
     * requires it and it may stay null even when validated as TradePay or TradeNotOriginalRefund;
     * like every instance field it still gets Lombok accessors and takes part in the generated
     * equals and hashCode.
     */
    private Long  departmentId;

    /**
     * departmentName is likewise unconstrained and undocumented for Swagger, and nothing in this
     * class ties it to departmentId, so either one may be set without the other and validation
     * will not flag the mismatch.
     */
    private String  departmentName;

    /**
     * 交易类型类型00支付01撤销02退款
     */
    @NotNull(message = "交易类型不能为空", groups = {TradePay.class, TradeRefund.class,TradeNotOriginalRefund.class})
    @ApiModelProperty("交易类型类型00支付01撤销02退款")
    private String tradeRecordState;

    /**
     * 可退款金额
     */
    @ApiModelProperty("可退款金额")
    private BigDecimal amountCanRetreat;

    /**
     * 支付方式【现金、支票.......】
     */
    @NotNull(message = "支付方式名称不能为空!", groups = TradePay.class)
    @ApiModelProperty("支付方式名称")
    private String paymentName;

    /**
     * 支付方式id
     */
    @NotNull(message = "支付方式Id不能为空!", groups = TradePay.class)
    @ApiModelProperty("支付方式id")
    private String paymentCode;

    /**
     * 支付方式明细,如值本交易方式对应名称
     */
    @NotNull(message = "支付方式明细不能为空，与交易方式名称一致!", groups = TradePay.class)
    @ApiModelProperty("支付方式明细")
    private String paymentDetail;

    /**
     * 支付时间
     */
    @NotNull(message = "支付时间不能为空!", groups = TradePay.class)
    @ApiModelProperty("支付时间")
    private Date paymentTime;

    /**
     * 支付渠道id
     */
    @NotNull(message = "支付渠道id不能为空!", groups = TradePay.class)
    @ApiModelProperty("支付渠道id")
    private Long paymentChannelId;

    /**
     * 支付渠道名称
     */
    @NotNull(message = "支付渠道名称不能为空!", groups = TradePay.class)
    @ApiModelProperty("支付渠道名称")
    private String paymentChannelName;

    /**
     * 支付方式类型id
     */
    @NotNull(message = "支付方式类型id不能为空!", groups = TradePay.class)
    @ApiModelProperty("支付方式类型id")
    private String paymentMethodTypeId;

    /**
     * 支付方式类型名称
     */
    @NotNull(message = "支付方式类型名称不能为空!", groups = TradePay.class)
    @ApiModelProperty("支付方式类型名称")
    private String paymentMethodTypeName;

    /**
     * pos台号
     */
    @ApiModelProperty("pos台号")
    private String posCode;


    /**
     * 交易凭证号
     */
    @ApiModelProperty("交易凭证号")
    private String tradeVoucherNo;

    /**
     * 交易参考号
     */
    @ApiModelProperty("交易参考号")
    private String tradeReferenceCode;

    /**
     * 团购缴款id
     */
    @ApiModelProperty("团购缴款id")
    private Long groupPayId;

    /**
     * 支付编号
     */
    @ApiModelProperty("支付编号")
    private String paymentNo;

    /**
     * 交易状态 INIT待支付 UNKNOWN未知 FAIL失败 SUCCESS成功 REFUND已退款
     */
    @ApiModelProperty("INIT待支付 UNKNOWN未知 FAIL失败 SUCCESS成功 REFUND已退款")
    private String tradeState;

    /**
     * Being static, serialVersionUID is left out of Lombok's generated accessors, toString, equals
     * and hashCode even though it sits among the instance fields; Java serialization compares it
     * when reading a stream, so changing the value makes instances serialized under the old value
     * fail to deserialize into this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 支付返回的子流水id
     */
    @ApiModelProperty("支付返回的子流水id")
    private String assemblyPaySerialId;

    /**
     * 银联/微信，支付宝终端号
     */
    @ApiModelProperty("银联/微信，支付宝终端号")
    private String terminal;


    /**
     * 银联批次号
     */
    @ApiModelProperty("银联批次号")
    private String batchNo;
    /**
     * 0离线支付 1在线支付
     */
    @ApiModelProperty("离线支付标识-1，在线，0离线")
    private String whetherOfflinePay;

    /**
     * 退回标志(0原路退回1非原路退回)
     */
    @ApiModelProperty("退回标志(0原路退回1非原路退回)")
    @NotNull(message = "退回标志不能为空", groups = TradeNotOriginalRefund.class)
    private String returnFlag;

    /**
     * 系统同步标志 0-未同步 1已同步
     */
    @ApiModelProperty("系统同步标志 0-未同步 1已同步")
    private String sysFlag;

    /**
     * 支票使用押金标记(0-未使用，1-使用)
     */
    @ApiModelProperty("支票使用押金标记(0-未使用，1-使用)")
    private String chequeUseFlag;

    /**
     * 支票使用押金标记(0-锁定，1-锁定)
     */
    @ApiModelProperty("支票使用押金标记(0-锁定，1-锁定)")
    private String lockCardFlag;
}
