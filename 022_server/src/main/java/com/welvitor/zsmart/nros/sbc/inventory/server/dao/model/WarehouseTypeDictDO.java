/*
 * Plain data holder pairing a warehouse type code with its name; Lombok's @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class WarehouseTypeDictDO extends BaseModel {
    private String warehouseTypeCode;
    private String warehouseTypeName;
}
