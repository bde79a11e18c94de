/*
 * Plain carrier for an order's store self-pickup data; Lombok @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import java.util.Date;

import lombok.Data;

/*
 * 订单-门店自取参数对象
 *
 */
@Data
public class OrderSinceParam {
    /**
     * 订单编号
     */
    private Long orderNo;
    /**
     * 自取码
     */
    private String sendCode;
    /**
     * 发送标识
     * 1表示已发送
     * 0表示未发送
     */
    private String sendFlag;

    private Date sendSmsDate;
    /**
     * 提货时间
     */
    private Date sinceDate;

    /**
     * Held as a separate Date beside sinceDate; nothing here keeps the two consistent.
     */
    private Date sinceTime;
    /**
     * 有效期
     */
    private String timeLimit;

    private String sinceDrugMachine;
}
