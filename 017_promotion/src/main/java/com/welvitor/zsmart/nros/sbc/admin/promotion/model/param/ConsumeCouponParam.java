/*
 * Request body for consuming a coupon instance at a store against an order. Every field is marked
 * required, and the amount is a string whose unit is not stated.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "核销优惠券实例参数对象")
public class ConsumeCouponParam extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    @ApiModelProperty(value = "优惠券实例编码", required = true)
    private String instanceCode;
    @ApiModelProperty(value = "核销门店编码", required = true)
    private String storeId;
    @ApiModelProperty(value = "核销订单编码", required = true)
    private String orderNum;
    @ApiModelProperty(value = "核销金额", required = true)
    private String fee;
}
