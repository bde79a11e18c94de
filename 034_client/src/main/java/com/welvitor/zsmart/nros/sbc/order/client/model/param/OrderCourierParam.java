/*
 * Carries a courier delivery status update for an order: ids, status code, courier name and phone,
 * and when the status changed, with Lombok @Data supplying the accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import java.util.Date;

import lombok.Data;

@Data
public class OrderCourierParam {
    /**
     * 配送单id
     */
    private String deliveryId;

    /**
     * 美团配送id
     */
    private String mtPeisongId;


    /**
     * 商户订单号
     */
    private String orderId;

    /**
     * 配送状态码
     */
    private Integer status;

    /**
     * 配送员
     */
    private String courierName;

    /**
     * 电话
     */
    private String courierPhone;

    /**
     * 状态更新时间
     */
    private Date modifyTime;
}
