package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * @Description Physical warehouse stock record for physical inventory issues and out warehouses.
 * @ClassName RealWarehouseStockRecordBO
 **/

@Data
public class RealWarehouseStockRecordBO extends BaseModel {

    private String recordCode;
    /**
     * recordStatus and recordType are Integer codes, so null means unset and is distinct from any
     * code value.
     */
    private Integer recordStatus;
    private String recordStatusReason;
    private Integer recordType;
    private Integer recordTotalQty;
    private String sourceRecordCode;
    /**
     * A record carries both an inbound and an outbound real warehouse code; either may be left
     * null.
     */
    private String inRealWarehouseCode;
    private String outRealWarehouseCode;
    private String transportCompany;
    private String trackingNumber;

}
