/*
 * Holds one goods range by code and name, plus the coupon code it is linked to; Lombok's @Data
 * generates its accessors.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

/**
* 优惠券商品范围持久化对象
*/

@Data
public class CouponGoodsRangeBean extends BaseModel implements Serializable {
    private String rangeCode;
    private String rangeName;
    private String couponCode;

    private static final long serialVersionUID = 1L;
}
