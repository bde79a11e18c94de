/*
 * Holds the header of a move record between virtual warehouses, with Lombok @Data generating its
 * accessors.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class VirtualWarehouseMoveRecordDO extends BaseModel {

    private String recordCode;

    private Integer recordStatus;

    private Integer recordTotalQty;

    /**
     * Both warehouses are referenced by code string rather than by VirtualWarehouseDO object.
     */
    private String inVirtualWarehouseCode;

    private String outVirtualWarehouseCode;

    private String remark;

}
