/*
 * Request parameter whose only field is a coupon code, with Lombok-generated accessors and Swagger
 * metadata.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "优惠券CODE参数对象")
public class CouponIdParam extends BaseModel implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * The required flag only marks the field in the Swagger docs; nothing here rejects a null or
   * empty code.
   */
  @ApiModelProperty(value = "优惠券CODE", required = true)
  private String couponCode;
}
