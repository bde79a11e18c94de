/*
 * Carries input for allocating stock from a real to a virtual warehouse, and Lombok generates its
 * accessors, equality and toString.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.OrderSkuQuery;
import lombok.Data;

import java.util.List;

@Data
public class RealVirtualStockAllotRelationParam {

    /**
     * 实体仓
     */
    private String realWarehouseCode;

    /**
     * 虚拟仓
     */
    private String virtualWarehouseCode;

    /**
     * 分配SKU
     */
    private String skuCode;

    /**
     * 可用分配数量
     */
    private Integer availableQty;

    /**
     * This field has no access modifier, so it is package-visible as well as reachable through its
     * Lombok accessors.
     */
    List<String> skuCodes;

    private List<OrderSkuQuery> skuQueryList;

}
