/*
 * Holds a SKU's stock in one real warehouse as separate quantity buckets plus a warning text.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class RealWarehouseStockParam extends BaseModel {
    private String realWarehouseCode;
    private String skuCode;
    /**
     * Quantities are boxed Integers, so an unset quantity reads as null, not zero.
     */
    private Integer availableQty;
    private Integer lockQty;
    private Integer safeQty;
    private Integer onroadQty;
    private Integer outQty;
    private Integer unusedQty;
    private String warning;
}
