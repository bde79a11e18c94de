package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class TrtBalanceRecordQuery implements Serializable {
    private String phone;
    /**
     * These are the bounds of the date range; either may be null when unset.
     */
    private Date startDate;
    private Date endDate;
}
