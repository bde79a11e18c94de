/*
 * Carries one stock record for real warehouses: its code, status, type, total quantity, source
 * record, and inbound and outbound warehouse codes. Lombok's @Data generates the accessors,
 * equals, hashCode and toString on top of the BaseModel fields.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.util.List;

@Data
public class RealWarehouseStockRecordDO extends BaseModel {

    private String recordCode;

    private Integer recordStatus;

    private String recordStatusReason;

    private Integer recordType;

    private Integer recordTotalQty;

    private String sourceRecordCode;

    private String inRealWarehouseCode;

    private String outRealWarehouseCode;

    private String transportCompany;

    private String trackingNumber;

    /**
     * This list is a separate field from the single recordType, and nothing in this class keeps
     * the two in step.
     */
    private List<Integer> recordTypes;

    private String shopCode;

}
