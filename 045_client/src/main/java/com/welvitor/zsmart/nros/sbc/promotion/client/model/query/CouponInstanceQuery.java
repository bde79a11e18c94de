/*
 * Query filter for coupon instances by member, coupon code and name, use and lock flags kept as
 * strings, and a list of coupon types to match.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Setter
@Getter
public class CouponInstanceQuery extends BaseQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long memberId;

    private String couponCode;

    private String couponName;

    private String isUse;

    private String isLock;

    private List<String> couponTypes;
}
