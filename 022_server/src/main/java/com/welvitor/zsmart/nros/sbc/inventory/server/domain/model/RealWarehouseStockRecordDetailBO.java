/*
 * Holds one SKU line of a stock record, pairing a requested quantity with a real quantity.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class RealWarehouseStockRecordDetailBO extends BaseModel {
    private String recordCode;
    private String skuCode;
    private Integer skuQty;
    private Integer realQty;
}
