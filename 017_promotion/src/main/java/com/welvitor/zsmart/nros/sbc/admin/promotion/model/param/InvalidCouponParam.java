/*
 * Request parameter naming one coupon by code to void, with an optional free-text reason; Lombok
 * supplies the accessors, and equality ignores BaseModel state.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 作废优惠券参数对象
 *
 */

@ApiModel("作废优惠券参数对象")
@Data
@EqualsAndHashCode(callSuper = false)
public class InvalidCouponParam extends BaseModel implements Serializable {



    /**
     * 优惠券CODE
     */
    @ApiModelProperty(value = "优惠券CODE", required = true)
    private String couponCode;
    /**
     * 作废原因
     */
    @ApiModelProperty(value = "作废原因")
    private String invalidRemark;
    /**
     * Pinned serialization version; changing it breaks reading earlier serialized copies.
     */
    private static final long serialVersionUID = 1L;


}
