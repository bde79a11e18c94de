/*
 * Adds display fields to the inherited balance record: member phone and name, POS name and channel
 * name.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.model.vo;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceRecordDTO;

import lombok.Data;

@Data
public class BalanceRecordVO extends BalanceRecordDTO {
    private String phone;

    private String memberName;

    private String posName;

    private String channelName;
}
