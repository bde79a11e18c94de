package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.query;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;
import java.util.List;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class CouponQuery implements Serializable {
    /**
     * queryCouponList passes this query unchanged to the proxy's list call.
     */
    private Date startDate;
    private Date endDate;
    private String couponStatus;
    private Long memberId;
    private List<String> couponTypes;
}
