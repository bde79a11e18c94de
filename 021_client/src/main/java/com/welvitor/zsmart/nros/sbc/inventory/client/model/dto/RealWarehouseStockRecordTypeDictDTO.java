/*
 * Dictionary entry pairing a stock record's in/out type code with its display name; Lombok
 * generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class RealWarehouseStockRecordTypeDictDTO extends BaseModel {
    /**
     * 点数单出入库类型代码
     */
    private String recordTypeCode;

    /**
     * 点数单出入库类型名称
     */
    private String recordTypeName;
}
