package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order;

import com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model.ActivityBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description OrderLineBean - 订单行实体
 *
 */
@Data
public class OrderLineBean {
    /** 订单行id */
    private Long orderLineId;
    /** 订单ID */
    private Long orderNo;
    /** 类目Id */
    private Long categoryId;
    /** 品牌Id */
    private Long brandId;
    /** 销售单位 */
    private Short sellUnit;
    /** 商品单位量 */
    private BigDecimal skuUnitQuantity;
    /** 成交单位上限 */
    private BigDecimal quantityLimit;
    /** 订单行订货数量（实际销售的商品数量） */
    private BigDecimal amount;
    /** 订单行订货数量（计价销售数量） */
    private BigDecimal skuQuantity;
    /** 商品包装单位 */
    private Long packingUnit;
    /** 原价 */
    private BigDecimal originPrice;
    /** 商品标准单价 */
    private BigDecimal skuPrice;
    /** 折扣(原价-实际价格) */
    private BigDecimal discount;
    /** 实际价格值 实际销售价格 */
    private BigDecimal actualPrice;
    /** 总优惠金额 */
    private BigDecimal totalDiscountAmt;
    /** 实际价格值 销售价格 */
    private BigDecimal actualAmount;
    /** 调价行标识 */
    private String adjustLable;
    /** 订单明细行类型 */
    private String itemType;
    /** 商品条码 */
    private String skuCode;
    /** 单品优惠金额 */
    private BigDecimal singleDiscountAmt;
    /** 当前sku商品命中的Activity及其金额 */
    private Map<String, BigDecimal> activityMap = new HashMap<>();
    /** 当前sku所享受的促销列表 */
    private List<ActivityBO> singleActivityList;
    /** 活动类型 */
    private String activeType;
    /** 促销活动名称 */
    private String activeName;
    /** 促销活动CODE */
    private String activeCode;
    /** 依据哪个活动打折 */
    private String discountName;
}
