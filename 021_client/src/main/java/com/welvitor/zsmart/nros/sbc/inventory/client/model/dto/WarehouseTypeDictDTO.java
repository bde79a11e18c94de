/*
 * Holds one warehouse type dictionary entry as a code and name pair, with Lombok-generated
 * accessors and equality.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.ToString;

/**
 * 仓库类型字典
 */
@Data
@ToString
public class WarehouseTypeDictDTO extends BaseModel {

    private String warehouseTypeCode;

    private String warehouseTypeName;

}
