/*
 * Links one goods range, given by code and display name, to a coupon code. Each field has Swagger
 * descriptions, and @Data's equals and hashCode use these three fields.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "优惠券商品范围")
public class CouponGoodsRangeParam extends BaseModel implements Serializable {

  private static final long serialVersionUID = 1L;
  @ApiModelProperty(value = "商品范围编码", example = "商品范围编码")
  private String rangeCode;
  @ApiModelProperty(value = "商品范围名称", example = "商品范围名称")
  private String rangeName;
  @ApiModelProperty(value = "优惠券编码", example = "优惠券编码")
  private String couponCode;

}
