/*
 * Carries one dated snapshot of an inventory ledger row between layers. It holds the row's store,
 * sales organization, supplier, warehouse and item descriptors, its quantities and its
 * tax-inclusive and tax-exclusive prices and amounts. Its nested batch snapshots travel with it,
 * so one object can be serialized as a unit.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the fields below, so
 * adding a field changes all of them.
 */
@Data
public class InventoryLedgerSnapshotDTO extends BaseModel implements Serializable {

	private Date snapshotDate;

	private Long inventoryLedgerId;

	private String inventoryLedgerCode;

	private Long storeId;

	private String storeName;

	private Long saleOrgId;

	private String saleOrgCode;

	private String  saleOrgName;

	private String businessFormat;

	private String businessPatternName;

	private String businessPatternCode;

	private String supplierCode;

	private String supplierName;

	private String contractCode;

	private String warehouseCode;

	private String warehouseName;

	private String itemCode;

	private String barCode;

	private String itemName;

	private Integer itemStatus;

	private String itemStatusName;

	private String classificationCode;

	private String classificationName;

	private String brandCode;

	private String brandName;

	private String unitName;

	private String sizeModel;

	/**
	 * Quantities use BigDecimal rather than a floating type, so values stay exact when serialized.
	 */
	private BigDecimal bookInventoryQuantity;

	private BigDecimal actualInventoryQuantity;

	private BigDecimal preSaleQuantity;

	private BigDecimal preOrderQuantity;

	private BigDecimal negativeSaleQuantity;

	private BigDecimal orderOutstandingQuantity;

	private BigDecimal paymentOutStockQuantity;

	private BigDecimal priceExcludeTax;

	private BigDecimal taxRate;

	private BigDecimal priceTax;

	private BigDecimal bookAmountTax;

	private BigDecimal bookAmountExcludeTax;

	private BigDecimal taxes;

	private Long version;

	private BigDecimal availableQuantity;

	private Integer factoryAttr;

	private BigDecimal initialAmountTax;

	private BigDecimal finalAmountTax;

	/**
	 * This list has no initializer and starts as null, so callers must check it before iterating.
	 */
	private List<InventoryBatchSnapshotDTO> inventoryBatchSnapshotDTOS;
}
