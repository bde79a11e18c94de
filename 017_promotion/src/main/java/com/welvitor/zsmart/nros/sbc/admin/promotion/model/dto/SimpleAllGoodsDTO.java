/*
 * Holds a promotion's type and goods range type alongside a goods list.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class SimpleAllGoodsDTO {
    @ApiModelProperty(value = "活动类型:[1]单品类,[2]商品池类",example = "1")
    private String promotionType;
    @ApiModelProperty(value = "商品范围类型：[1]品类,[2]品牌",example = "1")
    private String goodsRangeType;
    /**
     * The wildcard leaves the element type of the list open.
     */
    private List<?> goodsList;
}
