/*
 * Holds the filter values for looking up order payment records: the internal and external order
 * numbers, payment identifiers, method and channel, amounts, deduction details, the cashier and
 * device, and the paying user and app. It extends BaseQuery, so it also carries whatever shared
 * query fields that class defines.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates getters, setters, toString, equals and hashCode for the fields declared below;
 * by default the generated equals and hashCode leave out the inherited BaseQuery fields.
 */
@Data
public class OrderPaymentQuery extends BaseQuery {
    // 关联订单号
    private String orderNo;

    // 外部订单编号
    private String outSourceOrderNo;

    // 支付定单号
    private String paymentNo;

    // 支付流水号
    private String paymentSerialNumber;

    // 卡号
    private String paymentCardNo;

    // 账户类型
    private Integer paymentAccountType;

    // 支付方式编码
    private String paymentCode;

    // 支付名称
    private String paymentName;

    // 支付暂述
    private String paymentDetail;

    // 支付金额
    private BigDecimal paymentAmount;

    // 支付时间
    private Date paymentTime;

    // 支付渠道ID
    private Long paymentChannelId;

    // 支付渠道名称
    private String paymentChannelName;

    // 支付方式CODE
    private String paymentMethodTypeId;

    // 支付方式类型名称
    private String paymentMethodTypeName;

    // 抵扣详细类型
    private Integer deductDetailType;

    // 抵扣详细类型名称
    private String deductDetailName;

    // 抵扣金额
    private BigDecimal deductAmount;

    // 实际分配金额
    private BigDecimal assignAmount;

    // 出纳编码
    private String cashierCode;

    // 设备编码
    private String posCode;

    // 是否线下支付
    private Integer whetherOfflinePay;

    // 支付方向
    private Integer paymentDirection;

    // 支付用户ID
    private String payUserId;

    // 支付应用ID
    private String payAppId;

    // 支付表述-组织ID
    private Long orgId;

    // 支付订单流水号
    private String paymentOrderSerialNumber;
}
