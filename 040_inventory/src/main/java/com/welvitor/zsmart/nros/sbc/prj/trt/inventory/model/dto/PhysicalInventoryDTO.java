/*
 * Lombok data holder for physical stock of one product SKU in one warehouse, with safety,
 * sellable, locked and in-transit quantities and audit fields.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.dto;

import java.util.Date;

import lombok.Data;

/**
 * 物理库存（实物库存）
 */
@Data
public class PhysicalInventoryDTO{

	private static final long serialVersionUID = 1L;

	private Long id;

	private Long warehouseId;

	private Long productId;

	private String productNumber;

	private String productName;

	private Long productSkuId;

	private String productSkuCode;

	private String productSkuName;

	/**
	 * Quantities are Long wrappers, so a missing value stays null rather than zero.
	 */
	private Long safetyQty;

	private Long sellQty;

	private Long lockQty;

	private Long inTransitQty;

	private String locked;

	private String binCode;

	private String um;

	private Long cost;

	private String merchantCode;

	private Date gmtCreate;

	private String creator;

	private String modifier;

	private Date gmtModified;

	private String status;

	private String warehouseName;

	private String warning;

}
