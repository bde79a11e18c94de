/*
 * Lombok holder of memberId, an Integer point and orderAmount, which is kept as a Long rather than
 * a BigDecimal.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param;

import lombok.Data;

import java.io.Serializable;

@Data
public class PointDeductParams implements Serializable {
    private Long memberId;
    private Long orderAmount;
    private Integer point;
}
