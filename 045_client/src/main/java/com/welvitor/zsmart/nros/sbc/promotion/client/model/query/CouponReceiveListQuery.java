/*
 * Query filter for received coupons by coupon code, member id and a string use flag, added to
 * BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class CouponReceiveListQuery extends BaseQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private String couponCode;

    private Long memberId;

    private String isUse;
}
