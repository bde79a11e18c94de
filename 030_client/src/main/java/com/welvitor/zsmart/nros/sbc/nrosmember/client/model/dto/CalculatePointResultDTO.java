/*
 * Carries a member's computed point value, together with an amount and the effective and expiry
 * dates.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.Date;

/**
 * 积分计算结果
 *
 */
@Data
public class CalculatePointResultDTO extends BaseModel {

    private Long memberId;

    private Long amount;

    private Integer point;

    private Date effDate;

    private Date expDate;

}
