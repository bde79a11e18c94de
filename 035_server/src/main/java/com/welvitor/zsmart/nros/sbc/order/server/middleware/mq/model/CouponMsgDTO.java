/*
 * Carries coupon redemption data for a message: the coupon type code, instance codes, redeeming
 * store, order number, consumption channel and external order number.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.model;

import java.util.List;

import lombok.Data;

@Data
public class CouponMsgDTO {

    /**
     * 卷类型；2=优惠券；3=红包；
     */
    private Integer type;
    /**
     * 卷唯一码
     */
    private List<String> instanceCode;
    /**
     * 卷核券门店
     */
    private String useStoreCode;
    /**
     * 卷使用订单NO
     */
    private Long orderCode;
    /**
     * 核券渠道
     */
    private String consumeChannel;
    /**
     * 对外订单号
     */
    private String externalOrderNum;
}
