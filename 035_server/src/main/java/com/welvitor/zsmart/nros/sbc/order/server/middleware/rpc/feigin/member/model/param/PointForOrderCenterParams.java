/*
 * Lombok request body of memberId, bizOrder, channel, description, a BigDecimal amount and an
 * Integer point; PointParams repeats all six fields.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class PointForOrderCenterParams {
    private BigDecimal amount;
    private String bizOrder;
    private String channel;
    private String description;
    private Long memberId;
    private Integer point;
}
