/*
 * Lombok @Data request bean with a business order, linked order, member, description and three
 * Long amounts.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class CancelOrderParams {
    private Long amount;
    private String bizOrder;
    private String description;
    private String linkBizOrder;
    private Long memberId;
    private Long newAmount;
    private Long oldAmount;
}
