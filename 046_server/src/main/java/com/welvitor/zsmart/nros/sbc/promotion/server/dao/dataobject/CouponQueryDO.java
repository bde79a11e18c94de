/*
 * Carries the filters for the coupon list query. CouponRepository.pageCoupon builds it from a
 * CouponQuery with CouponQueryConvertor and hands it to CouponMapper.listCoupon. It also inherits
 * BaseQuery's fields.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject;

import java.util.Date;
import java.util.List;
import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class CouponQueryDO extends BaseQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private String couponName;

    private String couponType;

    private String couponStatus;

    /**
     * Channels and stores are filtered as lists of strings here, while CouponDO holds the same
     * columns as fastjson arrays.
     */
    private List<String> channel;

    private List<String> storeCode;

    private String couponCode;

    private List<String> couponTypes;

    private Date startDate;

    private Date endDate;

    private Date startTime;

    private Date endTime;
}
