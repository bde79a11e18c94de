package com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the fields. The field
 * SoldQty starts with a capital letter, so its accessors are getSoldQty and setSoldQty, and any
 * mapping by property name must match that spelling.
 */
@Data
public class VirtualWarehouseStockVO {

    /**
     * id.
     */
    private Long id;

    /**
     * virtual warehouse code.
     */
    private String virtualWarehouseCode;

    /**
     * virtual warehouse name.
     */
    private String virtualWarehouseName;

    /**
     * sku code.
     */
    private String skuCode;

    /**
     * product name.
     */
    private String skuName;

    /**
     * available quantity.
     */
    private Integer availableQty;

    /**
     * lock quantity.
     */
    private Integer lockQty;

    /**
     * used quantity.
     */
    private Integer usedQty;

    /**
     * sold quantity.
     */
    private Integer SoldQty;

    /**
     * sku specifications.
     */
    private String standard;
}
