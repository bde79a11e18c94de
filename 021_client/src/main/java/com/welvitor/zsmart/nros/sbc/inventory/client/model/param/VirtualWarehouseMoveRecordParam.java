/*
 * Request form of a virtual-warehouse move record: the same header and detail fields as its DTO,
 * with detail params in place of detail DTOs, plus a list of record ids.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.util.List;

import lombok.Data;

@Data
public class VirtualWarehouseMoveRecordParam extends BaseModel {

    private String recordCode;

    private Integer recordStatus;

    private Integer recordTotalQty;

    private String inVirtualWarehouseCode;

    private String outVirtualWarehouseCode;

    private String remark;

    private List<VirtualWarehouseMoveRecordDetailParam> details;

    private List<Long> ids;
}
