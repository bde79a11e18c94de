/*
 * Carries one SKU's stock counts for a virtual warehouse as a Lombok data holder; counts are boxed
 * Integers, so unset values stay null.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * @desc Virtual Warehouse Stock Param
 */
@Data
public class VirtualWarehouseStockParam extends BaseModel {

  private String virtualWarehouseCode;

  private String skuCode;

  private Integer availableQty;

  private Integer lockQty;

  private Integer usedQty;

  private Integer soldQty;
}
