/*
 * Carries a member's computed growth value, together with an amount and the effective and expiry
 * dates.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.Date;

/**
 * 成长值计算结果
 *
 */
@Data
public class CalculateGrowthResultDTO extends BaseModel {

    private Long memberId;

    private Long amount;

    private Integer growth;

    private Date effDate;

    private Date expDate;

}
