/*
 * Lock or unlock request holding a single coupon instance code and a list of codes; this class
 * requires neither.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 * 优惠券批量加锁/解锁参数
 * </pre>
 *
 */
@ApiModel(value = "锁定或解锁优惠券实例参数对象")
@Data
public class LockCouponParam extends BaseModel implements Serializable {
    @ApiModelProperty(value = "优惠券实例编码")
    private String instanceCode;
    /**
     * As a primitive int, an omitted value reads as 0, which the example lists as unlock.
     */
    @ApiModelProperty(value = "是否锁定", example = "0:解除锁定 1:锁定", required = true)
    private int isLock;
    @ApiModelProperty(value = "优惠券实例编码list")
    private List<String> instanceCodes;

    private static final long serialVersionUID = 1L;
}
