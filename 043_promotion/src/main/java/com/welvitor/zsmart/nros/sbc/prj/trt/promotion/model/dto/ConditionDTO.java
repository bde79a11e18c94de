package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class ConditionDTO implements Serializable {
    private Long ruleId;
    private DiscountDTO discount;
    /**
     * A whole Long, so no fractional amount can be carried in this field.
     */
    private Long amountOfMoney;
    private List<GiftDTO> giftList;
}
