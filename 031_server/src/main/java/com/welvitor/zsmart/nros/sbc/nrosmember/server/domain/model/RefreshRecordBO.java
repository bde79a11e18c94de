/*
 * One refresh record: a type, a start–end window, a deadline and whether it ran automatically.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.util.Date;
import lombok.Data;

@Data
public class RefreshRecordBO extends BaseModel {
    private Date deadline;
    private Date endTime;
    private Boolean isAuto;
    private String recordType;
    private Date startTime;
}
