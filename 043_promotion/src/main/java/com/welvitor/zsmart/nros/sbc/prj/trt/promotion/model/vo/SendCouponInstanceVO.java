package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.vo;

import java.io.Serializable;
import lombok.Data;
import java.util.List;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class SendCouponInstanceVO implements Serializable {
    private String templateId;
    /**
     * sendCoupon sets an empty list, not null, when the reply has no data.
     */
    private List<String> cardCodes;
}
