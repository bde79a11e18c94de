/*
 * One SKU quantity line of a move record, linked to its header only through the shared recordCode
 * string.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class VirtualWarehouseMoveRecordDetailDO extends BaseModel {
    private String recordCode;

    private String skuCode;

    private Integer skuQty;
}
