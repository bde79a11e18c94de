/*
 * Links two point record ids for one member with a point amount; Lombok @Data generates its
 * accessors.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class PointUseDetailBO extends BaseModel {
    private Long memberId;
    private Long pointSubRecordId;
    private Long pointAddRecordId;
    private Integer point;
}
