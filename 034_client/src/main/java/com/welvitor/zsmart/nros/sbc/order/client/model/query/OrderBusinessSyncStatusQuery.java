/*
 * Holds query fields for an order's per-step status: the order number or external enterprise order
 * number, an Integer status for each payment, refund, points, member card, coupon and order sync
 * step, and six reserved Integer fields.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates accessors, equals, hashCode and toString; statuses are nullable Integers, so an
 * unset status stays null, not zero.
 */
@Data
public class OrderBusinessSyncStatusQuery extends BaseModel implements Serializable {

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 外部企业订单号
     */
    private String outSourceOrderNo;

    /**
     * 支付状态
     */
    private Integer payStatus;

    /**
     * 支付退款状态
     */
    private Integer payRefundStatus;

    /**
     * 积分兑换券状态
     */
    private Integer pointExchangeCouponStatus;

    /**
     * 积分退回状态
     */
    private Integer pointRefundStatus;

    /**
     * 积分充值状态
     */
    private Integer pointRechargeStatus;

    /**
     * 会员卡充值状态
     */
    private Integer cardRechargeStatus;

    /**
     * 会员卡扣减状态
     */
    private Integer cardBalanceDeductStatus;

    /**
     * 营销券创建状态
     */
    private Integer couponCreateStatus;

    /**
     * 订单同步状态
     */
    private Integer orderSyncStatus;

    /**
     * 保留字段1
     */
    private Integer ext1;

    /**
     * 保留字段2
     */
    private Integer ext2;

    /**
     * 保留字段3
     */
    private Integer ext3;

    /**
     * 保留字段4
     */
    private Integer ext4;

    /**
     * 保留字段5
     */
    private Integer ext5;


    /**
     * 保留字段6
     */
    private Integer ext6;

    /**
     * APP_ID
     */
    private String appid;

    /**
     * 修改人
     */
    private String modifer;

    /**
     * Fixed at 1L, so Java serialization does not derive the version from the class shape.
     */
    private static final long serialVersionUID = 1L;
}
