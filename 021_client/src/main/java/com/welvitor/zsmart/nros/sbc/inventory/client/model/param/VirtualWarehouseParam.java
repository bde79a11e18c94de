/*
 * Request form for a virtual warehouse: its code, name, type, status, virtualWarehouseIsNegative
 * flag, priority and remark, along with the real-to-virtual stock sync relations attached to it.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.util.List;

import lombok.Data;

@Data
public class VirtualWarehouseParam extends BaseModel {

    private String virtualWarehouseCode;

    private String virtualWarehouseName;

    private Integer virtualWarehouseType;

    private Integer virtualWarehouseStatus;

    private Integer virtualWarehouseIsNegative;

    private Integer virtualWarehousePriority;

    private String virtualWarehouseRemark;

    private List<RealVirtualStockSyncRelationParam> virtualRealStockRelations;
}
