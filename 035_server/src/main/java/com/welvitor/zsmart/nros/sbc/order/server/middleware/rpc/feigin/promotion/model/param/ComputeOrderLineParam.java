/*
 * One SKU line sent for promotion computation, carrying the line and order IDs, category and
 * brand, quantities, original and sale prices, and the activity and discount names and codes.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.model.param;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 优惠信息-请求参数SKU对象
 */
@Data
public class ComputeOrderLineParam {
    private Long orderLineId;
    private Long orderNo;
    private Long categoryId;
    private Long brandId;
    /**
     * Starts at 0, not null, so a line whose sell unit is never set still sends 0.
     */
    private Short sellUnit = 0;
    private BigDecimal skuUnitQuantity;
    private BigDecimal skuQuantity;
    private Long packingUnit;
    private BigDecimal originPrice;
    private BigDecimal skuPrice;
    /**
     * Starts as the string "0" when no adjustment flag is set.
     */
    private String adjustLable = "0";
    private String itemType;
    private String skuCode;
    private String activeType;
    private String activeName;
    private String activeCode;
    private String discountName;

}
