/*
 * Serializable holder for summed inventory figures (book, actual, pre-sale, in-transit and
 * available quantities, taxed and untaxed book amounts, average price), with accessors, equals,
 * hashCode and toString generated by Lombok's @Data.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class SumQuantityDTO implements Serializable {
    /**
     * Every field is a BigDecimal reference that stays null until set, so code adding these
     * figures must handle null.
     */
    private BigDecimal bookInventoryQuantity; // 账面库存数量
    private BigDecimal actualInventoryQuantity; // 实际库存数量
    private BigDecimal preSaleQuantity; // 预售数量
    private BigDecimal preOrderQuantuty; // 预订单数量
    private BigDecimal orderOutstandingQuantity; // 在途订单数量
    private BigDecimal paymentOutStockQuantity;// 订单缺货数
    private BigDecimal bookAmountTax; // 账面金额：含税
    private BigDecimal bookAmountExcludeTax; // 账面金额：不含税
    private BigDecimal availableQuantity; // 当前可售数量
    private BigDecimal negativeSaleQuantity; // 负售数量
    private BigDecimal avgPrice; // 平均价格
}
