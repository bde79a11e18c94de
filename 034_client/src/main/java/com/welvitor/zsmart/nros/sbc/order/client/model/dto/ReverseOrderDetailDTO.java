/*
 * Holds one reverse-order line as plain data (item identity, prices, refund amounts, units, tax,
 * supplier, contract and bunk references) with no logic of its own. Lombok's @Data generates
 * accessors, equals, hashCode and toString, and these ignore BaseModel's fields because callSuper
 * is not set.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class ReverseOrderDetailDTO extends BaseModel {

    private String reverseOrderNo;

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

    /**
     * A boxed Boolean keeps null (unset) distinct from false, so callers must check for null
     * before unboxing.
     */
    private Boolean originalSettle;

    private Boolean accountInventory;

    private Integer itemType;

    /**
     * Money fields use BigDecimal to keep exact decimal scale, and nothing here checks that
     * amounts match price times quantity.
     */
    private BigDecimal originalPrice;

    private BigDecimal actualSalePrice;

    private BigDecimal originalSaleAmount;

    private BigDecimal actualSaleAmount;

    private String packageUnit;

    private BigDecimal actualRefundPrice;

    private BigDecimal actualRefundAmount;

    private String stockUnit;

    private BigDecimal packageStockNum;

    private BigDecimal includeTaxPurchasingPrice;

    private BigDecimal tax;

    private BigDecimal deductTax;

    /**
     * Each code field and its Name partner are set independently, so nothing keeps them
     * consistent.
     */
    private Integer itemSalesType;

    private String itemSalesTypeName;

    private Integer refundFlag;

    private String refundFlagName;

    private Integer orderLineStatus;

    private String supplierCode;

    private String supplierName;

    private Long contractId;

    private String contractNo;

    private Long bunkId;

    private String bunkCode;

    private String bunkName;

    /**
     * This is a Byte, unlike the Integer codes, so it only holds values from -128 to 127.
     */
    private Byte minimumFlag;

    private String minimumFlagName;

    private BigDecimal salesTaxRate;

    private BigDecimal purchaseTaxRate;

    private Boolean ladderRate;

    private Integer factoryAttr;

    private BigDecimal priceTax;

    private BigDecimal discount;

    private String specifications;

}
