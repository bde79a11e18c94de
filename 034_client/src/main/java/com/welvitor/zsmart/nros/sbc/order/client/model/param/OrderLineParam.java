/*
 * Carries the data of a single order line as a parameter object: item identity, seller and buyer,
 * prices, quantities, vouchers, discounts and promotion details. It holds only fields; no field
 * here is computed from another, so whoever fills it must keep related values such as prices,
 * quantities and totals consistent. Money and quantities use BigDecimal, which keeps exact decimal
 * values such as 100.22. Status and flag values use Short or String codes, with their meanings
 * given in the field comments. Swagger's ApiModelProperty gives most fields a description and
 * example in the generated API docs. The six fields at the end have no such annotation, so they
 * appear there without a description or example.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class OrderLineParam extends BaseModel {

    // 条形码
    @ApiModelProperty(value = "条形码",example = "123456")
    private String barcode;

    // 商品的skuCode
    @ApiModelProperty(value = "商品的skuCode", example = "10001")
    private String skuCode;

    // 商品ID
    @ApiModelProperty(value = "商品ID", example = "123456")
    private Long itemId;

    // 商品名称
    @ApiModelProperty(value = "商品名称", example = "千年人参")
    private String itemName;

    // 卖家ID(商家ID)
    @ApiModelProperty(value = "卖家ID(商家ID)", example = "1")
    private Long sellerId;

    // 买家ID
    @ApiModelProperty(value = "买家ID", example = "1")
    private Long buyerId;

    // 详查子表状态
    @ApiModelProperty(value = "详查子表状态", example = "1")
    private Short orderLineStatus;

    // sku商品价格 （会员匹配）
    @ApiModelProperty(value = "sku商品价格(会员匹配)", example = "199")
    private BigDecimal skuPrice;

    // 实际价格
    @ApiModelProperty(value = "实际价格", example = "100.22")
    private BigDecimal actualPrice;

    // 商品数量
    @ApiModelProperty(value = "商品数量", example = "1")
    private BigDecimal skuQuantity;

    // 总价格
    @ApiModelProperty(value = "总价格", example = "398")
    private BigDecimal amount;

    // 实际总价格
    @ApiModelProperty(value = "实际总价格", example = "200.44")
    private BigDecimal actualAmount;

    // 商品品类ID
    @ApiModelProperty(value = "商品品类ID", example = "2")
    private Integer classId;

    // 商品是否支持退换货(0-支持,1-不支持)
    @ApiModelProperty(value = "商品是否支持退换货(0-支持,1-不支持)", example = "0")
    private Short isSupportReverse;

    // 打包属性
    @ApiModelProperty(value = "打包属性", example = "3")
    private Long packingUnit;

    // 店铺id
    @ApiModelProperty(value = "店铺id", example = "shop03")
    private String shopCode;

    // 已收货数量
    @ApiModelProperty(value = "已收货数量", example = "2")
    private Integer storageQuantity;

    // 抵用劵
    @ApiModelProperty(value = "抵用劵", example = "1")
    private BigDecimal payTicket;

    // 总抵用劵
    @ApiModelProperty(value = "总抵用劵", example = "100.01")
    private BigDecimal totalPayTicket;

    // 换算小单位后的数量
    @ApiModelProperty(value = "换算小单位后的数量", example = "1")
    private BigDecimal skuUnitQuantity;

    // sku原价
    @ApiModelProperty(value = "sku商品原价", example = "300")
    private BigDecimal originPrice;

    // 已退换货数量
    @ApiModelProperty(value = "已退换货数量", example = "0")
    private BigDecimal retiredSkuQuantity;

    // 商品类型（赠品、换购商品、组合商品）
    @ApiModelProperty(value = "商品类型（赠品、换购商品、组合商品）", example = "0")
    private String itemType;

    // 改价标记(0未改价，1已改价)
    @ApiModelProperty(value = "改价标记(0未改价，1已改价)", example = "0")
    private String adjustLable;

    // 库存单位
    @ApiModelProperty(value = "库存单位", example = "0")
    private Long unitId;

    // 类目 (品类id)关联t_category表
    @ApiModelProperty(value = "类目 (品类id)关联t_category表", example = "0")
    private Long categoryId;

    // 品牌id  关联t_brand表
    @ApiModelProperty(value = "品牌id  关联t_brand表", example = "0")
    private Long brandId;

    // 最终折扣（%）
    @ApiModelProperty(value = "最终折扣（%）", example = "88")
    private BigDecimal discount;

    // 总优惠金额
    @ApiModelProperty(value = "总优惠金额", example = "10")
    private BigDecimal totalDiscountAmt;

    // 称重标记（1为称重品，0非称重品）
    @ApiModelProperty(value = "称重标记（1为称重品，0非称重品）", example = "0")
    private Short sellUnit;

    /**
     * 折扣活动类型
     */
    private String activeType;

    /**
     * 活动名称
     */
    private String activeName;

    /**
     * 促销活动code
     */
    private String activeCode;

    /**
     * 折扣名称
     */
    private String discountName;

    /**
     * 退款金额
     */
    private BigDecimal refundAccunt;

    /**
     * 退货数量
     */
    private BigDecimal refundCount;
}
