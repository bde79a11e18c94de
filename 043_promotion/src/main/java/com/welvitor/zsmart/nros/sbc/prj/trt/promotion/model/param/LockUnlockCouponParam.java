/*
 * Lock or unlock request for one coupon by card code, with the flag set to 1 to lock and 0 to
 * unlock.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <pre>
 * 锁定或解锁优惠券实例参数
 * </pre>
 *
 */
@ApiModel(value = "锁定或解锁优惠券实例参数对象")
@Data
public class LockUnlockCouponParam implements Serializable {
    @ApiModelProperty(value = "优惠券实例编码")
    private String cardCode;
    /**
     * As an Integer, the flag is null when omitted.
     */
    @ApiModelProperty(value = "是否锁定", example = "0:解除锁定 1:锁定", required = true)
    private Integer is_lock;
    private static final long serialVersionUID = 1L;
}
