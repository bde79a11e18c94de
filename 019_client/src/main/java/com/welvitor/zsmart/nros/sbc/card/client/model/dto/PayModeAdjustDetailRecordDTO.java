/*
 * Carries one detail line of a payment-mode adjustment: the original trade and adjustment ids,
 * customer, store, department, amounts, and payment channel data such as voucher, reference,
 * terminal and batch numbers. It holds no logic. Bean Validation constraints on three fields
 * decide which are required, and two of them are checked only under the PayModeAdjustRefund group.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.PayModeAdjustRefund;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field declared here,
 * so adding or removing a field changes all of them.
 */
@Data
public class PayModeAdjustDetailRecordDTO extends BaseModel implements Serializable {

    /**
     * Checked only when validation runs with the PayModeAdjustRefund group; a Default-group
     * validation accepts a null tradeId.
     */
    @NotNull(message = "原交易流水不能为空", groups = {PayModeAdjustRefund.class})
    private Long tradeId;
    /**
     * Declares no groups, so it sits in the Default validation group, not in PayModeAdjustRefund
     * like tradeId and relatedPayUserSerial.
     */
    @NotNull(message = "原调整单di不能为空")
    private Long adjustId;
    private Long buzId;

    private Long customerId;
    private String customerName;
    private String buzType;
    private Long receiptsId;
    private String receiptsCode;
    private String tradeType;
    // 交易金额
    private BigDecimal amount;
    // 交易状态
    private String tradeRecordState;

    // 门店code
    private String storeCode;
    private Long storeId;
    // 门店名称
    private String storeName;
    // 部门ID
    private Long departmentId;
    private String departmentName;
    // 备注
    private String remark;
    // 组织id
    private Long orgId;
    // 公司
    private String company;
    // 支付用pay_user_serial
    private String payUserSerial;
    // 关联关系串
    @NotNull(message = "原支付中心返回的交易流水不能为空", groups = {PayModeAdjustRefund.class})
    private String relatedPayUserSerial;
    // 本条流水可以退款的金额
    private BigDecimal amountCanRetreat;

    /**
     * 交易信息表-支付信息 相关
     */
    // 支付方式名称
    private String paymentName;
    // 支付方式code
    private String paymentCode;
    // 支付方式信息
    private String paymentDetail;
    // 支付时间
    private Date paymentTime;
    // 支付渠道ID
    private Long paymentChannelId;
    // 支付渠道名称
    private String paymentChannelName;
    // 支付方式类型ID
    private String paymentMethodTypeId;
    // 支付方式类型名称
    private String paymentMethodTypeName;
    // 接收支付方式的POS code
    private String posCode;
    // 交易凭证号
    private String tradeVoucherNo;
    // 交易支付参考码
    private String tradeReferenceCode;

    // 支付流水号（支付渠道的流水号）
    private String paymentNo;

    // 原交易流水id
    private Long relatedId;



    @ApiModelProperty(value = "银联/微信，支付宝终端号")
    private String terminal;

    @ApiModelProperty(value = "银联批次号")
    private String batchNo;

    /**
     * Kept as a String, so the online and offline codes are compared as text, not as numbers.
     */
    @ApiModelProperty(value = "离线支付标识-1，在线，0离线")
    private String whetherOfflinePay;

    @ApiModelProperty(value = "子流水")
    private String assemblyPaySerialId;

    @ApiModelProperty(value = "是否缴纳押金 0-未交押,1-已缴")
    private String chequeUseFlag;


}
