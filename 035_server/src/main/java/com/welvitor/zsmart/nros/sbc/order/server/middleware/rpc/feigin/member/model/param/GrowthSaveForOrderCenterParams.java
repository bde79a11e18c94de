/*
 * Lombok request body of memberId, bizOrder, channel, a BigDecimal amount and an Integer growth.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class GrowthSaveForOrderCenterParams {
    private BigDecimal amount;
    private String bizOrder;
    private String channel;
    private Integer growth;
    private Long memberId;
}
