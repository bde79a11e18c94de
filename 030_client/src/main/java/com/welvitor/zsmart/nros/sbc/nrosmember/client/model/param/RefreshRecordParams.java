/*
 * Lombok data holder of an id, a recordType, an auto flag and three Date fields: startTime,
 * endTime and deadline.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import java.util.Date;
import lombok.Data;

@Data
public class RefreshRecordParams {
    private Date deadline;
    private Date endTime;
    private Long id;
    private Boolean isAuto;
    private String recordType;
    private Date startTime;
}
