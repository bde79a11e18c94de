package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo;

import java.io.Serializable;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class RechargeRuleVO implements Serializable {
    /**
     * giftAmount is text, not a number type.
     */
    private String giftAmount;
    private String name;
    private String description;
}
