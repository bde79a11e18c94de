package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

/**
 * @ClassName WarehouseTypeDictQuery
 * @Description 仓库类型字典查询条件
 **/
@Data
public class WarehouseTypeDictQuery extends BaseQuery {
    /**
     * 仓库类型标识
     */
    private String warehouseTypeCode;

    /**
     * 仓库类型名称
     */
    private String warehouseTypeName;
}
