/*
 * Describes one SKU line of a stock record, with its quantity and a separate real quantity.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class RealWarehouseStockRecordDetailParam extends BaseModel {
    private String  recordCode;
    private String  skuCode;
    private Integer  skuQty;
    private Integer  realQty;
}
