/*
 * Request parameter pairing a goods range's code and name with the promotion it belongs to. Lombok
 * generates its accessors, and equals and hashCode compare only these three fields, ignoring any
 * state inherited from BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 商品范围参数类
 *
 */

@ApiModel("商品范围参数对象")
@Data
@EqualsAndHashCode(callSuper = false)
public class GoodsRangeParam extends BaseModel implements Serializable {

    /**
     * 商品范围编码
     */
    @ApiModelProperty(value = "商品范围编码", example = "商品范围编码")
    private String rangeCode;

    /**
     * 商品范围名称
     */
    @ApiModelProperty(value = "商品范围名称", example = "商品范围名称")
    private String rangeName;

    /**
     * 活动ID
     */
    @ApiModelProperty(value = "活动ID", example = "活动ID")
    private Long promotionId;

    /**
     * Pinned serialization version; changing it stops earlier serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;

}
