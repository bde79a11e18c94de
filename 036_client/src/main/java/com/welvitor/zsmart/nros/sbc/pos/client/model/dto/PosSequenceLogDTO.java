/*
 * Carries a sequence log entry's type, prefix, date, Long value and code; Lombok generates its
 * accessors.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class PosSequenceLogDTO extends BaseModel {
    private String sequenceType;
    private String sequencePrefix;
    private String sequenceDate;
    private Long sequenceValue;
    private String sequenceCode;
}
