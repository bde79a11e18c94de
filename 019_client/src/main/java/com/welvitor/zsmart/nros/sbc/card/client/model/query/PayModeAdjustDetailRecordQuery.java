/*
 * Carries optional filter values for querying payment-mode adjustment detail records, with one
 * field per record column on top of whatever BaseQuery adds. Lombok's @Data generates getters,
 * setters, equals, hashCode and toString, so every field is a plain mutable property that stays
 * null until a caller sets it.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 调单记录表
 * </p>
 *
 */
@Data
public class PayModeAdjustDetailRecordQuery extends BaseQuery {

    /**
     * 交易记录ID
     */
    private Long tradeId;

    /**
     * 调单流水ID
     */
    private Long adjustId;

    /**
     * 业务流水ID
     */
    private Long buzId;

    /**
     * 顾客ID
     */
    private Long customerId;

    /**
     * 顾客名称
     */
    private String customerName;

    /**
     * 业务类型
     */
    private String buzType;

    /**
     * 业务表单主键ID
     */
    private Long receiptsId;

    /**
     * 业务表单(单据)编码
     */
    private String receiptsCode;

    /**
     * 交易类型
     */
    private String tradeType;

    /**
     * 金额
     */
    private BigDecimal amount;

    /**
     * 交易状态
     */
    private String tradeRecordState;

    /**
     * 门店编码
     */
    private String storeCode;

    /**
     * 门店ID
     */
    private Long storeId;

    /**
     * 门店名称
     */
    private String storeName;

    /**
     * 部门ID
     */
    private Long departmentId;

    /**
     * 部门名称
     */
    private String departmentName;

    /**
     * 备注
     */
    private String remark;

    /**
     * 机构ID
     */
    private Long orgId;

    /**
     * 公司名称
     */
    private String company;

    /**
     * 支付子流水
     */
    private String payUserSerial;

    /**
     * 退款关联原交易子流水
     */
    private String relatedPayUserSerial;

    /**
     * 可退款最大额
     */
    private BigDecimal amountCanRetreat;

    /**
     * 支付方式名称
     */
    private String paymentName;

    /**
     * 支付方式编码
     */
    private String paymentCode;

    /**
     * 支付方式明细
     */
    private String paymentDetail;

    /**
     * 支付时间
     */
    private Date paymentTime;

    /**
     * 之前支付方式的渠道ID
     */
    private Long paymentChannelId;

    /**
     * 之前支付方式的渠道名称
     */
    private String paymentChannelName;

    /**
     * 支付类型ID
     */
    private String paymentMethodTypeId;

    /**
     * 支付类型名称
     */
    private String paymentMethodTypeName;

    /**
     * 支付时的POS号
     */
    private String posCode;

    /**
     * 支付单据号
     */
    private String tradeVoucherNo;

    /**
     * 支付交易参考号
     */
    private String tradeReferenceCode;

    /**
     * 支付方式流水号
     */
    private String paymentNo;

    /**
     * 退款关联的原交易ID
     */
    private Long relatedId;


    /**
     * Terminal and batch number are free-form strings: this class checks neither format nor
     * length, and null means unset.
     */
    @ApiModelProperty("银联/微信，支付宝终端号")
    private String terminal;

    @ApiModelProperty("银联批次号")
    private String batchNo;

    /**
     * Kept as a String rather than a boolean, so the flag travels as the exact text the caller
     * sets.
     */
    @ApiModelProperty("离线支付标识-1，在线，0离线")
    private String whetherOfflinePay;

    @ApiModelProperty("子流水")
    private String assemblyPaySerialId;

    @ApiModelProperty("是否缴纳押金 0-未交押,1-已缴")
    private String chequeUseFlag;

    /**
     * Holds several states at once, alongside the single tradeRecordState field. The generated
     * setter stores the given list reference itself without copying it, so later changes to that
     * list show through this query.
     */
    @ApiModelProperty("交易状态集合")
    private List<String> tradeRecordStateList;

    /**
     * Like the other flags here, a String that stays null when the caller does not set it.
     */
    @ApiModelProperty("原交易记录标志")
    private String tradeFlag;
}
