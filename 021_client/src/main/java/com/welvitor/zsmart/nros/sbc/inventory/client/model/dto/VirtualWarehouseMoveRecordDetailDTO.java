/*
 * One line of a virtual-warehouse move record, tying a SKU code and its quantity to the record
 * code.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class VirtualWarehouseMoveRecordDetailDTO extends BaseModel {

    private String recordCode;

    private String skuCode;

    private Integer skuQty;
}
