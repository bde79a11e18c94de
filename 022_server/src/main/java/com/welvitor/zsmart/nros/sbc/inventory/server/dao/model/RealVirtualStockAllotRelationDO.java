/*
 * Ties a real warehouse to a virtual warehouse for a SKU with an available quantity; skuCodes can
 * hold several SKU codes at once.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class RealVirtualStockAllotRelationDO extends BaseModel {
    private String realWarehouseCode;
    private String virtualWarehouseCode;
    private String skuCode;
    private List<String> skuCodes;
    private Integer availableQty;
}
