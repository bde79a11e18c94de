package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 按供应商商品销售数据汇总
 * */
@Data
public class SupplierSalesSumDTO {
    //销售额汇总
    private BigDecimal salesAmount;
    //销售数量汇总
    private BigDecimal salesQuantity;
}
