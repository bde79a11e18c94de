/*
 * Lombok @Data request bean naming a balance, business id, channel, member and a recordId.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class BalanceRevokeParams {
    private String balanceCode;
    private String bizId;
    private String channel;
    private Long memberId;
    private Long recordId;
}
