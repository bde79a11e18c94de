/*
 * Lombok data holder pairing a member id and point count with amount, bizOrder, channel and
 * description. Every field is boxed, so unset values stay null.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class PointForOrderCenterParams {
    private Long amount;
    private String bizOrder;
    private String channel;
    private String description;
    private Long memberId;
    private Integer point;
}
