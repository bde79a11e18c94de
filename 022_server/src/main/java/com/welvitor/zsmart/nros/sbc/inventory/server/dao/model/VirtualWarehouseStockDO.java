/*
 * Plain data holder pairing a virtual warehouse code and SKU code with four stock counts, plus
 * lists of both kinds of code.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.util.List;

@Data
public class VirtualWarehouseStockDO extends BaseModel {
    private String virtualWarehouseCode;
    private String skuCode;
    /**
     * Counts use Integer wrappers, so any of them may be null when unset.
     */
    private Integer availableQty;
    private Integer lockQty;
    private Integer usedQty;
    private Integer soldQty;
    private List<String> virtualWarehouseCodes;
    private List<String> skuCodes;
    private String version;
}
