/*
 * Request payload for one gift item granted by a promotion: its SKU, name, original price,
 * quantity and unit; Lombok @Data supplies the accessors and value methods.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 赠品实例对象
 *
 */
@ApiModel("赠品参数对象")
@Data
public class GiftParam extends BaseModel implements Serializable {
    @ApiModelProperty(value = "赠品SKU", example = "赠品SKU")
    private String skuCode;
    /**
     * Held as a Long, so the price is a whole number; its unit is not set here.
     */
    @ApiModelProperty(value = "赠品原价", example = "赠品原价")
    private Long originalPrice;
    @ApiModelProperty(value = "赠品名称", example = "赠品名称")
    private String name;
    @ApiModelProperty(value = "赠品数量", example = "赠品数量")
    private Integer quantity;
    /**
     * The unit ID and unit name describe the same unit, and nothing here keeps them in step.
     */
    @ApiModelProperty(value = "单位ID", example = "单位ID")
    private Long unitId;
    @ApiModelProperty(value = "单位名称", example = "单位名称")
    private String unitName;
    /**
     * Links the gift to a promotion condition, matching the conditionId in GiftCouponParam.
     */
    @ApiModelProperty(value = "条件ID", example = "条件ID")
    private Long conditionId;

    private static final long serialVersionUID = 1L;

}
