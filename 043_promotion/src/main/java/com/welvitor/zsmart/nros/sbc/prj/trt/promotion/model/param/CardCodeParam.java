/*
 * Single-field holder for a coupon code, with accessors, equals, hashCode and toString generated
 * by Lombok @Data and documented for Swagger.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <pre>
 * 优惠券编码参数对象
 * </pre>
 *
 */
@ApiModel(value = "优惠券编码参数对象")
@Data
public class CardCodeParam implements Serializable {
    @ApiModelProperty(value = "优惠券编码")
    private String cardCode;

}
