/*
 * Request body that MemberClientServiceProxy.cancelOrderSubPoint posts; it has the same four
 * fields as CancelOrderParams, which goes to the growth endpoint.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param;

import lombok.Data;

/**
 * 退单重算积分
 */
@Data
public class CancelOrderSubParams {
    private Long memberId;
    private String bizOrder;
    private Long oldAmount;
    private Long newAmount;
}
