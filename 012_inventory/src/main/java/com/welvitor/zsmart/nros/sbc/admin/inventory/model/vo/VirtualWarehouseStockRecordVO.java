/*
 * Holds a virtual warehouse stock record header: status, type, total quantity, source and external
 * record codes, the virtual warehouse and its detail lines. Description fields sit alongside the
 * coded ones.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class VirtualWarehouseStockRecordVO extends BaseModel implements Serializable {
    private String recordCode;
    private Integer recordStatus;
    /**
     * This is an Integer code; recordTypeDesc carries its display text.
     */
    private Integer recordType;
    private Integer recordTotalQty;
    private String sourceRecordCode;
    private String externalRecordCode;
    private String virtualWarehouseCode;
    private List<VirtualWarehouseStockRecordDetailVO> details;
    private String recordTypeDesc;
    private String recordStatusDesc;
    private String virtualWarehouseName;
}
