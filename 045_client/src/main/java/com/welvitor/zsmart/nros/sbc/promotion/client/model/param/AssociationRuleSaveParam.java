/*
 * Request body that pairs a rule with a coupon code and a promotion id. Swagger marks only
 * ruleSaveParam as required, and that flag only documents the API; it rejects nothing at runtime.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "优惠券规则保存参数")
public class AssociationRuleSaveParam extends BaseModel implements Serializable {
    @ApiModelProperty(value = "优惠券编码")
    private String couponCode;

    @ApiModelProperty(value = "活动id")
    private Long promotionId;

    @ApiModelProperty(value = "规则model", required = true)
    private RuleSaveParam ruleSaveParam;

}
