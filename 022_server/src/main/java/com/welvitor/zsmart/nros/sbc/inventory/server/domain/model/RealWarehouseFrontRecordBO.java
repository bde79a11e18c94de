/*
 * Carries a front-end document record as a Lombok @Data bean on BaseModel, linking an inbound and
 * an outbound real warehouse by their codes.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * 前端单据
 *
 */
@Data
public class RealWarehouseFrontRecordBO extends BaseModel {
    private String recordCode;

    private Integer recordStatus;

    private String recordStatusReason;

    private Integer recordType;

    private String externalCode;

    private String inRealWarehouseCode;

    private String outRealWarehouseCode;

    private String subType;
}
