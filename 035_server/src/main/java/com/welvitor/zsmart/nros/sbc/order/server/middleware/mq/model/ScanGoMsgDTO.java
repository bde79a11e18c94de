/*
 * Serializable message body with string applyTime, channelId, originalTradeId, reason and status,
 * and BigDecimal refundAmount and refundFee; applyTime stays text and is not parsed here.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.model;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class ScanGoMsgDTO implements Serializable {
    private String applyTime;
    private String channelId;
    private String originalTradeId;
    private String reason;
    private BigDecimal refundAmount;
    private BigDecimal refundFee;
    private String status;
}
