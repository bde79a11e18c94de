/*
 * Holds one goods range, with its code and name, tied to a coupon definition through the coupon
 * code; Lombok generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class CouponGoodsRangeDTO extends BaseModel implements Serializable {
    /**
    * 范围编码
    */
    private String rangeCode;

    /**
    * 名称
    */
    private String rangeName;

    /**
    * 卡券定义编码
    */
    private String couponCode;

    /**
     * A fixed version id lets serialized instances load again while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
}
