/*
 * Holds one order line's item, pricing, tax, supplier and bunk data as a mutable parameter object,
 * with accessors and value methods generated by Lombok.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class OrderDetailLineBeanParam extends BaseModel {

    /**
     * Every field is a wrapper or reference type, so any of them may be null when a caller leaves
     * it unset.
     */
    private String orderNo;

    private String parentOrderLineNo;

    private String orderLineNo;

    private String itemCode;

    private String itemSku;

    private String itemBarCode;

    private Long itemOrgId;

    private String itemOrgName;

    private String itemBrandCode;

    private String itemBrandName;

    private String itemCategoryCode;

    private String itemCategoryName;

    private String itemName;

    private Boolean originalSettle;

    private Boolean accountInventory;

    private Integer itemType;

    private String packageUnit;

    /**
     * The generated equals compares BigDecimal amounts including scale, so an originalPrice of 5.0
     * and one of 5.00 make two lines unequal.
     */
    private BigDecimal originalPrice;

    private BigDecimal discount;

    private BigDecimal actualSalePrice;

    private BigDecimal originalSaleAmount;

    private BigDecimal actualSaleAmount;


    private String stockUnit;

    private BigDecimal packageStockNum;

    /**
     * Refund and stock quantities use different types: refundItemNum holds whole counts only,
     * while packageStockNum can carry fractions.
     */
    private Integer refundItemNum;

    private BigDecimal includeTaxPurchasingPrice;

    private BigDecimal tax;

    private BigDecimal deductTax;

    private Integer itemSalesType;

    private Integer orderLineStatus;

    private String supplierCode;

    private String supplierName;

    private Long contractId;

    private String contractNo;

    private Long bunkId ;

    private String bunkCode;

    private String bunkName;

    private Integer minimumFlag;

    private BigDecimal salesTaxRate;

    private BigDecimal purchaseTaxRate;

    private Long snapshotId;

    private BigDecimal priceTax;

    private BigDecimal purchaseTaxAmt;

    private String businessPatternCode;

    private String mainCommercialCode;

    private String excessAccumulationMethodCode;

    private BigDecimal actualRefundPrice;

    private BigDecimal actualRefundAmount;



}
