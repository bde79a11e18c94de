/*
 * Lombok data holder naming a member, channel, bizId and productCode, all of which default to
 * null.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class PrivilegeCardInstSaveParams {
    private String bizId;
    private String channel;
    private Long memberId;
    private String productCode;
}
