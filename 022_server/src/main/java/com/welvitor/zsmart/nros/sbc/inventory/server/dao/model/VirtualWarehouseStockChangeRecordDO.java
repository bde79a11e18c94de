/*
 * Holds one logged change to a SKU's stock in a virtual warehouse, with Lombok @Data accessors.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class VirtualWarehouseStockChangeRecordDO extends BaseModel {
    private String recordCode;

    private String virtualWarehouseCode;

    private String skuCode;

    private Integer stockType;

    /**
     * The before, after and change quantities are stored separately; nothing in this class
     * computes or checks one from the others.
     */
    private Integer beforeChangeQty;

    private Integer afterChangeQty;

    private Integer changeQty;
}
