/*
 * Holds one page of supplier item sales rows together with summed sales amount and quantity.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 按供应商商品销售数据
 * */
@Data
public class SupplierSalesPageDTO {

    private BigDecimal salesAmountSum;
    private BigDecimal salesQuantitySum;
    PageInfo<SupplierSalesDTO> supplierSalesDTOPageInfo;

}
