package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import java.math.BigDecimal;

import lombok.Data;

/**
 * @Description : 不含税起售
 **/
@Data
public class MinimumItemSalesDTO {
    /**
     * 商品数量
     */
    private BigDecimal minimumItemSummary;
    /**
     * 扣点
     */
    private BigDecimal deductTax;
}
