/*
 * Plain data holder for one order line: its identifiers, category and brand, quantities and units,
 * the original, standard and actual prices, a rounding flag, and the labels of the promotion
 * activity and discount on the line.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class OrderLineParam {
    /**
     * Every field is a wrapper or reference type, so this id and the rest stay null until set.
     */
    private Long orderLineId;
    /**
     * 订单号
     */
    private Long orderNo;
    /**
     * 品类id
     */
    private Long categoryId;
    /**
     * 品牌ID
     */
    private Long brandId;
    /**
     * 商品单位
     */
    private Short sellUnit;
    /**
     * sku数量
     */
    private BigDecimal skuUnitQuantity;
    /**
     * sku标准数量
     */
    private BigDecimal skuQuantity;
    /**
     * 包装单位
     */
    private Long packingUnit;
    /**
     * 原价
     */
    private BigDecimal originPrice;
    /**
     * 标准销售价格
     */
    private BigDecimal skuPrice;
    /**
     * 实际计量单位销售价
     */
    private BigDecimal actualPrice;
    /**
     * 抹零标识
     */
    private String adjustLable;
    /**
     * 项目类型
     */
    private String itemType;
    /**
     * 商品编码
     */
    private String skuCode;
    /**
     * 活动类型
     */
    private String activeType;
    //活动名称
    private String activeName;
    //活动code
    private String activeCode;
    //优惠名称
    private String discountName;

}
