/*
 * Parameter object that carries an order number, an external order number and Integer status
 * values for payment, payment refund, points coupon purchase, points refund, points recharge, card
 * recharge, card deduction, coupon creation and order sync, plus six reserved Integer slots.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Lombok generates the accessors and toString; callSuper = false makes equals and hashCode compare
 * only the fields declared here, ignoring BaseModel state.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class OrderBusinessSyncStatusParam extends BaseModel implements Serializable {
    /**订单编号*/
    private String orderNo;

    /**外部订单号*/
    private String outSourceOrderNo;

    /**支付状态*/
    private Integer payStatus;

    /**支付退款状态*/
    private Integer payRefundStatus;

    /**积分买券状态*/
    private Integer pointExchangeCouponStatus;

    /**积分退款状态*/
    private Integer pointRefundStatus;

    /**积分充值状态*/
    private Integer pointRechargeStatus;

    /**储值卡充值状态*/
    private Integer cardRechargeStatus;

    /**储值卡扣款状态*/
    private Integer cardBalanceDeductStatus;

    /**优惠券创建状态*/
    private Integer couponCreateStatus;

    /**订单同步状态*/
    private Integer orderSyncStatus;

    /**预留字段1*/
    private Integer ext1;

    /**预留字段2*/
    private Integer ext2;

    /**预留字段3*/
    private Integer ext3;

    /**预留字段4*/
    private Integer ext4;

    /**预留字段5*/
    private Integer ext5;

    /**预留字段6*/
    private Integer ext6;

    /**
     * Fixed serial version for Serializable, so changing it stops older serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;

}
