/*
 * Links a warehouse that receives goods to a warehouse that supplies it, with a priority for that
 * supplier.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class ProvideAcquireWarehouseRelationDO extends BaseModel {

    /**
     * Declared in this class, so unlike inherited fields it takes part in equals and hashCode.
     */
    private Long id;
    /**
     * 供货仓库编号
     */
    private String provideWarehouseCode;
    /**
     * 供货仓库优先级
     */
    private Integer provideWarehousePriority;
    /**
     * 收货仓库编号
     */
    private String acquireWarehouseCode;
}
