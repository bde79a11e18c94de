/*
 * Request payload for voiding a coupon, holding its code and an optional reason.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("作废优惠券参数对象")
public class InvalidCouponParam extends BaseModel implements Serializable {
    /**
     * Swagger's required flag is only documentation, so nothing in this class rejects a null code.
     */
    @ApiModelProperty(value = "优惠券code", required = true)
    private String couponCode;

    @ApiModelProperty(value = "作废原因")
    private String invalidRemark;

    private static final long serialVersionUID = 1L;
}
