/*
 * Plain data holder pairing a privilege card instance ID with a coupon instance code.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality ignores BaseModel fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PrivCardCouponInstDTO extends BaseModel{
    //会员卡实例ID
    private Long privilegeCardInst;
    //优惠券Code
    private String privilegeCardCouponInstCode;

}
