/*
 * Plain data holder tying one member to a point subtraction record and a point addition record by
 * ID.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class PointUseDetailDTO extends BaseModel{
    private Long memberId;
    private Long pointSubRecordId;
    private Long pointAddRecordId;
    /**
     * Boxed, so null when unset.
     */
    private Integer point;

}
