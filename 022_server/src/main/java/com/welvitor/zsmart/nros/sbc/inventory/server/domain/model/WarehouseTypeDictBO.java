package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * 仓库类型字典表
 */
@Data
public class WarehouseTypeDictBO extends BaseModel {

    /**
     * 仓库类型编码
     */
    private String warehouseTypeCode;

    /**
     * 仓库类型名称
     */
    private String warehouseTypeName;
}
