/*
 * Lombok request body of memberId, bizOrder, channel and a BigDecimal amount, with no point or
 * growth value.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class PointGrowthCalculateParams {
    private BigDecimal amount;
    private Long memberId;
    private String bizOrder;
    private String channel;
}
