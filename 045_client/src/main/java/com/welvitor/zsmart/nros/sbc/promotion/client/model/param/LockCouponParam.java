/*
 * Request payload for locking or unlocking coupon instances, given as a single code, a list of
 * codes, or both.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(value = "锁定或者解锁优惠券实例参数对象")
public class LockCouponParam extends BaseModel implements Serializable {

    @ApiModelProperty(value = "优惠券实例编码")
    private String instanceCode;

    /**
     * As a primitive int this can never be null, and an unset value reads as 0, which the example
     * lists as unlock.
     */
    @ApiModelProperty(value = "是否锁定", required = true, example = "0:解除锁定 1:锁定")
    private int isLock;

    /**
     * Kept separate from instanceCode, and neither field is marked required.
     */
    @ApiModelProperty(value = "优惠券实例编码list")
    private List<String> instanceCodes;

    private static final long serialVersionUID = 1L;
}
