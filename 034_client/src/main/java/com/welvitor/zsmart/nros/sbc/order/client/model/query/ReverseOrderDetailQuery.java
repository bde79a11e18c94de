/*
 * Holds the criteria for a query on reverse-order line details as a mutable bean. Lombok's @Data
 * generates its accessors, equals, hashCode and toString, and it inherits any shared query fields
 * from BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ReverseOrderDetailQuery extends BaseQuery {

  /**
   * Every field is a reference type, so each starts as null until it is set.
   */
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
  private Boolean originalSettle;
  private Boolean accountInventory;
  private Integer itemType;
  /**
   * The generated equals compares BigDecimal fields by value and scale, so prices of 1.0 and 1.00
   * make two queries unequal.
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
  private Integer itemSalesType;
  private Integer refundFlag;
  private Integer orderLineStatus;
  private String supplierCode;
  private String supplierName;
  private Long contractId;
  private String contractNo;
  private Long bunkId;
  private String bunkCode;
  private String bunkName;
  private Byte minimumFlag;
  private BigDecimal salesTaxRate;
  private BigDecimal purchaseTaxRate;
  private Boolean ladderRate;
  private Integer factoryAttr;
  private BigDecimal discount;
  private String specifications;
}
