/*
 * Links a goods range, by code and name, to a coupon code; Lombok @Data adds accessors, equals,
 * hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class CouponGoodsRangeDTO extends BaseModel implements Serializable {

    /**
     * 优惠券商品范围ID
     */
    private String rangeCode;
        
    /**
     * 优惠券商品范围名称
     */
    private String rangeName;
        
    /**
     * 优惠券ID
     */
    private String couponCode;

    private static final long serialVersionUID = 1L;
}
