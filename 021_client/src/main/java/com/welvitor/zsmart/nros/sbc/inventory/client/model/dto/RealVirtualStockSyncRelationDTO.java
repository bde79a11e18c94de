/*
 * Describes how a real warehouse feeds a virtual warehouse: the sync rate, plus the virtual
 * warehouse's name and type, with Lombok-generated accessors.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality ignores inherited BaseModel fields; syncRate and the type are boxed Integers, so they
 * stay null when never set.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class RealVirtualStockSyncRelationDTO extends BaseModel {

    /**
     * 真实仓库 :RealWarehouse.code
     */
    private String realWarehouseCode;

    /**
     * 虚拟仓库 :VirtualWarehouse.code
     */
    private String virtualWarehouseCode;

    /**
     * 同步比例
     */
    private Integer syncRate;

    /**
     * 虚拟仓库名称
     */
    private String virtualWarehouseName;

    /**
     * 虚拟仓库类型
     */
    private Integer virtualWarehouseType;

}
