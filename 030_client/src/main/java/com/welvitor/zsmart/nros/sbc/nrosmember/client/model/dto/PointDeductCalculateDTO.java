package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class PointDeductCalculateDTO extends BaseModel {
    /**
     * Both Long here, while PointRecordDTO holds point as an Integer.
     */
    private Long amount;
    private Long point;
}
