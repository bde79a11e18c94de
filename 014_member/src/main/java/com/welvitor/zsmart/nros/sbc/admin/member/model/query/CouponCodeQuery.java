/*
 * Request object holding the list of coupon codes to query.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.model.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

@Data
@ApiModel("优惠券code列表查询对象")
public class CouponCodeQuery {
    /**
     * The required flag only shapes the Swagger documentation and does not enforce validation.
     */
    @ApiModelProperty(value = "优惠券编码列表", required = true)
    private List<String> couponCodeList;
}
