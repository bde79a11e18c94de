/*
 * Identifies a coupon rule to delete by coupon code and rule id; neither field is marked required,
 * so either may arrive null.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "优惠券删除参数对象")
public class CouponDeleteParam extends BaseModel implements Serializable {

  @ApiModelProperty(value = "优惠券-优惠券编码couponCode", example = "优惠券编码couponCode")
  private String couponCode;
  @ApiModelProperty(value = "优惠券-规则id", example = "规则id")
  private Long ruleId;
}
