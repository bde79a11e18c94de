/*
 * Request payload naming a goods range by code and name and linking it to a promotion by ID, with
 * Lombok-generated accessors.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 商品范围实例对象
 *
 */
@ApiModel("商品范围参数对象")
@Data
public class GoodsRangeParam extends BaseModel implements Serializable {

    @ApiModelProperty(value = "商品范围编码", example = "商品范围编码")
    private String rangeCode;
    @ApiModelProperty(value = "商品范围名称", example = "商品范围名称")
    private String rangeName;
    /**
     * Refers to the owning promotion; a null value leaves the range unlinked as far as this class
     * goes.
     */
    @ApiModelProperty(value = "活动ID", example = "活动ID")
    private Long promotionId;

    private static final long serialVersionUID = 1L;
}
