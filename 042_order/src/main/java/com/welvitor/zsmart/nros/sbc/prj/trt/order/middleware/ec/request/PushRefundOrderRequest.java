/*
 * Mutable data holder whose accessors, equals, hashCode and toString come from Lombok's @Data; it
 * holds no logic.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.request;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class PushRefundOrderRequest {

    private String originalTradeId;
    private String refundNumber;
    private String type;
    private String refundType;
    private String initiator;
    /**
     * Money uses BigDecimal, so amounts keep exact decimal values.
     */
    private BigDecimal refundFee;
    private BigDecimal refundAmount;
    private String status;
    private String sourceId;
    private String buyerPhone;
    /**
     * Kept as a String; no date format is checked here.
     */
    private String applyTime;
    private String reason;
    private String description;
    private List<String> refundItem;
    private String channelId;

}
