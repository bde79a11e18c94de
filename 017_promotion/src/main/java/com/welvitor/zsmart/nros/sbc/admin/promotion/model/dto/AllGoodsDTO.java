/*
 * Carries a promotion's goods selection, as type codes plus paged single-goods and goods-range
 * lists, with Lombok generating accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class AllGoodsDTO extends BaseModel implements Serializable {

  /**
   * Held as a String code such as "1", not a number, so callers compare text values.
   */
  @ApiModelProperty(value = "活动类型:[1]单品类,[2]商品池类", example = "1")
  private String promotionType;

  /**
   * Also a String code: "1" for category, "2" for brand.
   */
  @ApiModelProperty(value = "商品范围类型：[1]品类,[2]品牌", example = "1")
  private String goodsRangeType;

  /**
   * 单品
   */
  private PageInfo<SingleGoodsDTO> singleGoodsList;

  /**
   * 商品范围
   */
  private PageInfo<GoodsRangeDTO> goodsRangeList;
}
