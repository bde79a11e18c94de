/*
 * Records a refresh run with start and end times, a deadline, a recordType and an isAuto String
 * flag.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.util.Date;
import lombok.Data;

@Data
public class RefreshRecordDO extends BaseModel {
    private Date deadline;
    private Date endTime;
    private String isAuto;
    private String recordType;
    private Date startTime;
}
