package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * 订单状态变更请求参数
 **/
@Data
public class OrderStatusModifyParam {
    /**
     * 订单号
     */
    @JsonProperty("originalTradeId")
    private String originalNumber;
    /**
     * 订单状态
     */
    @JsonProperty("status")
    private Integer tradeStatus;

}
