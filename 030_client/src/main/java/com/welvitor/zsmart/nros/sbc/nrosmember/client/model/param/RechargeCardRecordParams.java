/*
 * Lombok data holder of member, instance and record ids plus a balance code and channel.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class RechargeCardRecordParams {
    private Long memberId;
    private Long instId;
    private String balanceCode;
    private String channel;
    private Long recordId;
}
