/*
 * Pairs a warehouse type code with its name as a Lombok-generated data holder.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * @desc Warehouse type dict param
 */
@Data
public class WarehouseTypeDictParam extends BaseModel {

  private String warehouseTypeCode;

  private String warehouseTypeName;
}
