/*
 * Records a growth change for a member from a business order and channel, with growth as a Long
 * and bounded by the Date fields effDate and expDate.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.util.Date;
import lombok.Data;

@Data
public class GrowthRecordDO extends BaseModel {
    private String bizOrder;
    private String channel;
    private Date effDate;
    private Date expDate;
    private Long growth;
    private String growthType;
    private Long memberId;
}
