/*
 * Returned by PromotionService.listAllGoods; carries the promotion and goods-range type codes plus
 * paged lists of single goods and goods ranges.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class AllGoodsDTO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "活动类型:[1]单品类,[2]商品池类",example = "1")
    private String promotionType;

    @ApiModelProperty(value = "商品范围类型：[1]品类,[2]品牌",example = "1")
    private String goodsRangeType;

    /**
     * Both lists are PageHelper PageInfo objects, so paging metadata travels with the rows.
     */
    private PageInfo<SingleGoodsDTO> singleGoodsList;

    private PageInfo<GoodsRangeDTO> goodsRangeList;
}
