package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.query;

import java.io.Serializable;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class CouponByCodeQuery implements Serializable {
    private String code;
}
