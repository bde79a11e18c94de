/*
 * Request parameter for an add-on purchase item: SKU, name, unit, per-order limit and condition
 * id, plus price and original price held both as numbers and as yuan strings. Two hand-written
 * string setters replace the ones Lombok would generate, so setting a yuan string also fills its
 * numeric twin. The other accessors come from Lombok, and equality skips BaseModel state.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.param;

import com.welvitor.zsmart.nros.base.util.AmountUtils;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.apache.commons.lang3.StringUtils;

/**
 * 加价换购参数对象
 *
 */

@ApiModel("加价换购参数对象")
@Data
@EqualsAndHashCode(callSuper = false)
public class PurchaseParam extends BaseModel implements Serializable {

    /**
     * 换购商品SKU
     */
    @ApiModelProperty(value = "换购商品SKU", example = "换购商品SKU")
    private String skuCode;

    /**
     * 换购商品名称
     */
    @ApiModelProperty(value = "换购商品名称", example = "换购商品名称")
    private String name;

    /**
     * 换购商品价格
     */
    @ApiModelProperty(value = "换购商品价格", example = "换购商品价格")
    private Long price;

    /**
     * 换购商品价格(元)
     */
    @ApiModelProperty(value = "换购商品价格(元)", example = "换购商品价格(元)")
    private String priceStr;

    /**
     * 单位ID
     */
    @ApiModelProperty(value = "单位ID", example = "单位ID")
    private Long unitId;

    /**
     * 单位名称
     */
    @ApiModelProperty(value = "单位名称", example = "单位名称")
    private String unitName;

    /**
     * 换购商品原价
     */
    @ApiModelProperty(value = "换购商品原价", example = "换购商品原价")
    private Long originalPrice;

    /**
     * 换购商品原价(元)
     */
    @ApiModelProperty(value = "换购商品原价(元)", example = "换购商品原价(元)")
    private String originalPriceStr;

    /**
     * 订单限购数量
     */
    @ApiModelProperty(value = "订单限购数量", example = "订单限购数量")
    private Integer orderQuantityLimit;

    /**
     * 条件ID
     */
    @ApiModelProperty(value = "条件ID", example = "条件ID")
    private Long conditionId;

    /**
     * Pinned serialization version, kept fixed for serialized compatibility.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stores the yuan text and, when it is not blank, overwrites price with the result of
     * AmountUtils.changeY2F. Null, empty or whitespace-only input leaves price unchanged. Call
     * order matters: a later setPrice call replaces the converted value.
     */
    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
        if (StringUtils.isNotBlank(this.priceStr)) {
            this.price = AmountUtils.changeY2F(this.priceStr);
        }
    }

    /**
     * Same rule for originalPrice: a blank string keeps the earlier value, and a non-blank one
     * replaces it with the converted amount.
     */
    public void setOriginalPriceStr(String originalPriceStr) {
        this.originalPriceStr = originalPriceStr;
        if (StringUtils.isNotBlank(this.originalPriceStr)) {
            this.originalPrice = AmountUtils.changeY2F(this.originalPriceStr);
        }
    }
}
