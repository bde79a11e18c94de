/*
 * Relates a real warehouse to a virtual warehouse for a SKU, with its available quantity and
 * per-SKU quantity queries.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.dto;

import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.query.OrderSkuQuery;

import java.util.List;

import lombok.Data;

@Data
public class RealVirtualStockAllotRelationDTO {
    private String realWarehouseCode;

    private String virtualWarehouseCode;

    private String skuCode;

    private Integer availableQty;
    List<OrderSkuQuery> skuQtyDTOList;
}
