/*
 * Carries one add-on purchase offer to the promotion service: the item's SKU, name and unit, its
 * original and offer prices, a per-order quantity cap, and the id of the condition it is tied to.
 * Lombok @Data generates the accessors, equals/hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @description: 加价换购实体类
 */
@Data
@ApiModel(value = "加价换购参数对象")
public class PurchaseParam extends BaseModel implements Serializable {

    @ApiModelProperty(value = "换购商品SKU", example = "换购商品SKU")
    private String skuCode; //换购商品sku

    @ApiModelProperty(value = "换购商品名称", example = "换购商品名称")
    private String name; //商品名称

    @ApiModelProperty(value = "换购商品原价", example = "换购商品原价")
    private Long originalPrice;  //原价

    /**
     * Both prices are held as Long and so have no fractional part.
     */
    @ApiModelProperty(value = "换购商品价格", example = "换购商品价格")
    private Long price;  //售价

    @ApiModelProperty(value = "单位ID", example = "单位ID")
    private Long unitId;  //单位ID

    @ApiModelProperty(value = "单位名称", example = "单位名称")
    private String unitName;  //单位名称

    @ApiModelProperty(value = "订单限购数量", example = "订单限购数量")
    private Integer orderQuantityLimit; //订单限购数量

    @ApiModelProperty(value = "条件ID", example = "条件ID")
    private Long conditionId; //条件ID

    private static final long serialVersionUID = 1L;
}
