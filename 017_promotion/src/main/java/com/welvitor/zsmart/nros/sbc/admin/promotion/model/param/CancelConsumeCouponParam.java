/*
 * Request body for cancelling the consumption of a single coupon instance, which is identified
 * only by its instance code; Lombok @Data generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "取消核销优惠券实例参数对象")
public class CancelConsumeCouponParam extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "优惠券实例编码", required = true)
    private String instanceCode;
}
