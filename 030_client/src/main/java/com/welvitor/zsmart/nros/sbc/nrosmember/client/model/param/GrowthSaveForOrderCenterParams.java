/*
 * Lombok @Data request bean with memberId, business order, channel, a Long amount and an Integer
 * growth.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class GrowthSaveForOrderCenterParams {
    private Long amount;
    private String bizOrder;
    private String channel;
    private Integer growth;
    private Long memberId;
}
