/*
 * Carries one row that links a real warehouse, a virtual warehouse and a SKU with its available
 * stock quantity; Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo;

import lombok.Data;

@Data
public class RealVirtualStockAllotRelationVO {
    /**
     * 真仓
     */
    private String realWarehouseCode;
    private String realWarehouseName;

    /**
     * 虚仓
     */
    private String virtualWarehouseCode;
    private String virtualWarehouseName;

    /**
     * 商品信息
     */
    private String skuCode;
    private String skuName;

    /**
     * 可用库存数量
     */
    private Integer availableQty;

}
