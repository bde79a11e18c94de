/*
 * Lombok-backed query object that filters real-to-virtual warehouse allotment relations by
 * warehouse codes, SKU codes and available quantity, with sort, distinct and OR-criteria fields.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.jayway.jsonpath.Criteria;

import lombok.Data;

import java.util.List;

@Data
public class RealVirtualStockAllotRelationQuery {

    /**
     * 实体仓库编码
     */
    private String realWarehouseCode;

    /**
     * 虚拟仓库编码
     */
    private String virtualWarehouseCode;

    private String skuCode;

    /**
     * 可用量
     */
    private Integer availableQty;

    List<OrderSkuQuery> skuQtyEList;

    private String orderByClause;

    private boolean distinct;

    private List<Criteria> oredCriteria;

    List<String> skuCodes;



}
