/*
 * Plain data holder for a virtual warehouse stock record: its code, Integer status and type, total
 * quantity, and source and external record codes.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class VirtualWarehouseStockRecordDO extends BaseModel {
    private String recordCode;
    private Integer recordStatus;
    private Integer recordType;
    private Integer recordTotalQty;
    private String sourceRecordCode;
    private String externalRecordCode;
    private String virtualWarehouseCode;
}
