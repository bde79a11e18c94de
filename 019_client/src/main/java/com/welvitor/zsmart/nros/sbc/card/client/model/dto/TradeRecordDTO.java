/*
 * Holds one payment, refund or prepayment movement recorded against a sales, return or exchange
 * document as a plain data carrier. Lombok's @Data generates the accessors, equals, hashCode and
 * toString, and Serializable lets instances be serialized. The class has no logic, so rules on the
 * values, such as the refundable balance, must be kept by the code that fills it.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class TradeRecordDTO extends BaseModel implements Serializable {
    /**
     * buzId and buzNo identify the business document whose kind buzType names.
     */
    private Long buzId;
    private String buzNo;
    // 销售单，退货单，换货单
    private String buzType;
    // 收付款金额
    private BigDecimal amount;
    //subOrderId
    private Long receiptsId;
    // 子订单号
    private String receiptsCode;
    // 付款流水号
    private String paidNumber;
    //订单的原始导购
    private Long sellerId;
    private String seller;
    /**
     * 不同支付方式的唯一标识
     */
    private String payUserSerial;
    /**
     * 关联pay_user_serial
     */
    private String relatedPayUserSerial;
    private Long orgId;
    private String storeCode;
    private Long storeId;
    private String storeName;
    private Long departmentId;
    private String departmentName;
    // 付款操作，退款，收款，预付款，付款等
    private String tradeRecordState;
    // 关联的业务id
    private Long relatedId;
    //退款可申请金额=付款时该订单该支付方式的金额-该订单该支付方式的待审核退款金额-该订单该支付方式的待复核退款金额-该订单该支付方式的已退款金额
    private BigDecimal amountCanRetreat;
    // 子支付方式
    private String paymentName;
    // RMB. 现金付款， MALL： 购物卡，mall_integral_change： 积分，STORED_VALUE_MONEY：虚拟卡
    private String paymentCode;
    private String paymentDetail;
    private Date paymentTime;
    /*
     *在途支付支付渠道标识  payment_channel_id
     */
    private Long paymentChannelId;
    /**
     * 是支付宝还是微信等支付方式标识
     **/
    private String paymentChannelName;

    private String paymentMethodTypeId;
    private String paymentMethodTypeName;

    private String posCode;
    private String tradeVoucherNo;
    private String tradeReferenceCode;
    /**
     * Money fields use BigDecimal so that sums and differences avoid binary floating-point
     * rounding.
     */
    private BigDecimal saleAmount;
    private BigDecimal cardFee;

    @ApiModelProperty(value = "团购缴款id")
    private Long groupPayId;
    private String paymentNo;
    /**
     * Flags and states are Strings holding codes such as "0" and "1", so checks must compare
     * strings.
     */
    @ApiModelProperty(value = "迁移标志 0非迁移 1迁移数据")
    private String migrationFlag;
    @ApiModelProperty(value = "0-未到账,1-已到账")
    private String tradeState;
    @ApiModelProperty(value = "系统同步标志 0-未同步 1已同步")
    private String sysFlag;
    @ApiModelProperty(value = "售卡标记 退售-r 发售-s")
    private String sellFlag;

    /**
     * Fixed at 1, so serialized forms stay readable only while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String company;
    @ApiModelProperty(value = "支付返回的子流水id")
    private String assemblyPaySerialId;
    @ApiModelProperty(value = "银联/微信，支付宝终端号")
    private String terminal;
    @ApiModelProperty(value = "银联批次号")
    private String batchNo;
    @ApiModelProperty(value = "离线支付标识-1，在线，0离线")
    private String whetherOfflinePay;
    /**
     * Holds 0 or 1, per its annotation.
     */
    @ApiModelProperty(value = "支票缴满押金标记(0，1)")
    private String chequeUseFlag;
    @ApiModelProperty(value = "支票使用押金标记(0-锁定，1-锁定)")
    private String lockCardFlag;
}
