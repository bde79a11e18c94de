/*
 * Holds one member's balance record under a balance code and channel, with separate normal and
 * gift amounts.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

/**
 * 余额返回结果
 *
 */
@Data
public class BalanceDTO extends BaseModel {

    /**
     * Jackson writes each Long marked with ToStringSerializer as a JSON string. This keeps values
     * above 2^53 exact for clients that parse numbers as doubles.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @JsonSerialize(using = ToStringSerializer.class)
    private Long memberId;

    private String balanceCode;

    private String channel;

    @JsonSerialize(using = ToStringSerializer.class)
    private Long normalBalance;

    @JsonSerialize(using = ToStringSerializer.class)
    private Long giftBalance;

}
