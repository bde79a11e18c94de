/*
 * Query for coupons by a list of coupon codes, passed through CouponService.listCouponByCodeList;
 * any shared query fields come from BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.*;
import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.*;

/**
 * Admin copy of the promotion server's {@code CouponCodeQuery}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CouponCodeQuery extends BaseQuery implements Serializable {
    private List<String> couponCodeList;
}
