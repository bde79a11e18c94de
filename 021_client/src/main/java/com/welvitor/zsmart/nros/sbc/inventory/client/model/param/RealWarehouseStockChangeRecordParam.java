/*
 * Carries one stock change entry for a warehouse and SKU, with its record code, stock type and the
 * before, after and changed quantities.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the fields declared here.
 */
@Data
public class RealWarehouseStockChangeRecordParam extends BaseModel {
    private String  recordCode;
    private String realWarehouseCode;
    private String skuCode;
    private Integer stockType;
    private Integer beforeChangeQty;
    private Integer afterChangeQty;
    private Integer changeQty;
}
