/*
 * Lombok data holder naming a card number, member, channel and bizId, all of which stay null
 * unless set.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class ReturnCardParams {
    private String bizId;
    private String cardNo;
    private String channel;
    private Long memberId;
}
