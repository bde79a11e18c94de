/*
 * Carries a virtual-warehouse move record between services: a header with its code, status, total
 * quantity, in and out virtual warehouse codes and remark, plus its detail lines.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.util.List;

import lombok.Data;

@Data
public class VirtualWarehouseMoveRecordDTO extends BaseModel {

    private String recordCode;

    private Integer recordStatus;

    private Integer recordTotalQty;

    private String inVirtualWarehouseCode;

    private String outVirtualWarehouseCode;

    private String remark;

    private List<VirtualWarehouseMoveRecordDetailDTO> details;
}
