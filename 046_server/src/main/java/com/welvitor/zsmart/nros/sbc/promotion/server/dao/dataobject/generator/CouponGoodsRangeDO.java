/*
 * Row linking a coupon, by couponCode, to one goods range. CouponRepository inserts these in
 * batches and removes them by coupon code and range codes.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class CouponGoodsRangeDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String rangeCode;

    private String rangeName;

    private String couponCode;
}
