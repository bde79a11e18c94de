/*
 * Carries the sync rate between a real and a virtual warehouse, inherits the common fields of
 * BaseModel, and Lombok generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class RealVirtualStockSyncRelationParam extends BaseModel {

    /**
     * 实体仓
     */
    private String realWarehouseCode;

    /**
     * 虚拟仓
     */
    private String virtualWarehouseCode;

    /**
     * 同步比例
     */
    private Integer syncRate;

}
