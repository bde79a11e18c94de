/*
 * Holds one member's available normal and gift balances with a list of individual balance records;
 * Lombok generates accessors.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import lombok.Data;

import java.util.List;

@Data
public class MemberBalanceDTO {

    /**
     * 会员ID
     */
    private Long memberId;

    /**
     * 可用正常挂帐金
     */
    private Long normalBalance;

    /**
     * 可用赠送挂帐金
     */
    private Long giftBalance;

    /**
     * Defaults to null until set, so callers should check before iterating.
     */
    private List<BalanceDTO> balanceDTOList;
}
