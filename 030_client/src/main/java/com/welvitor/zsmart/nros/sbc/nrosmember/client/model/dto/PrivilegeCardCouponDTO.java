/*
 * Links a privilege card by ID to a coupon code, with Lombok-generated accessors, equals and
 * hashCode.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class PrivilegeCardCouponDTO extends BaseModel{
    //会员卡ID
    private Long privilegeCardId;
    //优惠券Code
    private String couponCode;
}
