/*
 * Carries one delivery status notification, with fastjson mapping the snake_case JSON keys onto
 * these properties and Lombok @Data generating accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.param;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * status has no JSONField name, so it binds to the key status; cancelReasonId is a primitive int
 * and reads 0, not null, when the key is absent.
 */
@Data
public class OrderStatusInfoParam {

    /**
     * 配送单编号
     */
    @JSONField(name = "delivery_id")
    private String deliveryId;

    /**
     * 配送单编号
     */
    @JSONField(name = "mt_peisong_id")
    private String mtPeisongId;

    /**
     * 合作方订单编号
     */
    @JSONField(name = "order_id")
    private String orderId;

    /**
     * 配送状态
     */
    private Integer status;

    /**
     * 配送员姓名
     */
    @JSONField(name = "courier_name")
    private String courierName;

    /**
     * 配送员电话
     */
    @JSONField(name = "courier_phone")
    private String courierPhone;

    /**
     * 取消原因ID
     */
    @JSONField(name = "cancel_reason_id")
    private int cancelReasonId;

    /**
     * 取消原因
     */
    @JSONField(name = "cancel_reason")
    private String cancelReason;
}
