/*
 * Query filter over coupon goods ranges by range code, range name and coupon code; each field is
 * null until set.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class CouponGoodsRangeQuery extends BaseQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private String rangeCode;

    private String rangeName;

    private String couponCode;
}
