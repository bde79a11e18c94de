/*
 * Request body that MemberClientServiceProxy.cancelOrderSubGrowth posts to the member service's
 * growth cancel-order endpoint.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param;

import lombok.Data;

@Data
public class CancelOrderParams {
    private Long memberId;
    private String bizOrder;
    private Long oldAmount;
    private Long newAmount;
}
