package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion.ActivityDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 购物车明细项
 */
@ApiModel("购物车详情")
@Data
public class CartLineDTO extends BaseModel {

    /**
     * 购物车id编号
     */
    @ApiModelProperty("购物车id编号")
    private Long id;

    /**
     * sku原价
     */
    @ApiModelProperty("sku原价")
    private BigDecimal originPrice;

    /**
     * 销售价
     */
    @ApiModelProperty("销售价")
    private BigDecimal salePrice;

    /**
     * 商品数量
     */
    @ApiModelProperty("商品数量")
    private BigDecimal skuQuantity;

    /**
     * 卖方标识(店铺ID)
     */
    @ApiModelProperty("卖方标识(店铺ID)")
    private Long sellerId;

    /**
     * 购买方标识(用户ID)
     */
    @ApiModelProperty("购买方标识(用户ID)")
    private Long buyerId;

    /**
     * 添加购物车时间
     */
    @ApiModelProperty("添加购物车时间")
    private Date addTime;

    /**
     * 商品ID
     */
    @ApiModelProperty("商品ID")
    private Long itemId;

    /**
     * 商品品类ID
     */
    @ApiModelProperty("商品品类ID")
    private Long classId;

    @ApiModelProperty("打包属性")
    private Long packingUnit;

    @ApiModelProperty("购物车类型(1.普通 2预售)")
    private Integer cartType;

    /**
     * Hidden from the generated API docs, but still serialized with the object.
     */
    @ApiModelProperty(value = "json字段",hidden = true)
    private Object extData;

    @ApiModelProperty("渠道")
    private String channelId;

    @ApiModelProperty("门店")
    private String shopCode;

    @ApiModelProperty("库存数")
    private Integer skuStoreQty;

    @ApiModelProperty("sku编码")
    private String skuCode;

    @ApiModelProperty("类目")
    private Long categoryId;

    @ApiModelProperty("品牌")
    private Long brandId;

    /**
     * Multiplier from the selling unit to the base unit, used to derive skuUnitQuantity.
     */
    @ApiModelProperty("与基本销售单位得换算比例")
    private BigDecimal scale;

    @ApiModelProperty("商品类型")
    private String itemType;

    /**
     * Its setter still writes this field, but the overriding getter ignores it, so a value set
     * here never comes back out.
     */
    @ApiModelProperty("换算单位后数量（拆包后最小库存数量）")
    private BigDecimal skuUnitQuantity;

    private BigDecimal singleDiscountAmt;

    private List<ActivityDTO> singleActivityList;

    private String activeType;

    private String activeName;

    private String activeCode;

    private String discountName;

    /**
     * Always derived as skuQuantity * scale; the stored skuUnitQuantity is not read.
     */
    public BigDecimal getSkuUnitQuantity() {
        // Returns null when skuQuantity or scale is null, including during Lombok's toString,
        // equals or hashCode and JSON serialization. Example: skuQuantity 3 with scale 12 gives 36,
        // and the result keeps the combined decimal scale of both operands.
        if (skuQuantity == null || scale == null) {
            return null;
        }
        return skuQuantity.multiply(scale);
    }
}
