/*
 * A coupon given away by one condition (conditionId), with the coupon's code, name, type, amount
 * and how many are handed out.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class GiftCouponVO extends BaseModel implements Serializable {
    private String couponCode;
    private String couponName;
    private String couponType;
    private Long couponAmt;
    private Integer quantity;
    private Long conditionId;
}
