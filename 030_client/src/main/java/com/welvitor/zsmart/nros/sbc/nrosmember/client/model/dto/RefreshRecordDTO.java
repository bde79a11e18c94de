package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.util.Date;
import lombok.Data;

@Data
public class RefreshRecordDTO extends BaseModel {
    private Date deadline;
    private Date endTime;
    /**
     * Boolean wrapper, so Lombok generates getIsAuto and setIsAuto.
     */
    private Boolean isAuto;
    private String recordType;
    private Date startTime;
}
