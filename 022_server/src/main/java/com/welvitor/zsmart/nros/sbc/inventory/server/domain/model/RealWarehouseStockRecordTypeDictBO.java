/*
 * Pairs a record type code with its name; Lombok @Data generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class RealWarehouseStockRecordTypeDictBO extends BaseModel {
    private String recordTypeCode;
    private String recordTypeName;
}
