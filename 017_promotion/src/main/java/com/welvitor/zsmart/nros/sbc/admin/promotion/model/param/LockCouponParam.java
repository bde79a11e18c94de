/*
 * Request parameter for locking or unlocking coupon instances, addressed by a single instanceCode
 * or by the instanceCodes list; Lombok supplies accessors and equality skips BaseModel state.
 * Because isLock is a primitive int, an omitted value reads as 0, which the field comment defines
 * as unlock.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 锁定或者解锁优惠券实例参数对象
 *
 */

@ApiModel("锁定或者解锁优惠券实例参数对象")
@Data
@EqualsAndHashCode(callSuper = false)
public class LockCouponParam extends BaseModel implements Serializable {



    /**
     * 优惠券实例编码
     */
    @ApiModelProperty(value = "优惠券实例编码", required = true)
    private String instanceCode;
    /**
     * 是否锁定 0:解除锁定  1:锁定
     */
    @ApiModelProperty(value = "是否锁定", example = "0:解除锁定 1:锁定", required = true)
    private int isLock;

    /**
     * 优惠券实例编码list
     */
    @ApiModelProperty(value = "优惠券实例编码list")
    private List<String> instanceCodes;
    /**
     * Pinned serialization version, kept fixed for serialized compatibility.
     */
    private static final long serialVersionUID = 1L;


}
