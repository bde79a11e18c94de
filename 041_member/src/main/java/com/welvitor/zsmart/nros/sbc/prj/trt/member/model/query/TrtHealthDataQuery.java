package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query;

import java.io.Serializable;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class TrtHealthDataQuery implements Serializable {
    /**
     * The same single phone key that HealthService.get(phone) takes.
     */
    private String phone;
}
