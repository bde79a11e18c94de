package com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString from the fields. The relation list has
 * no access modifier, so it is package-private, but it still gets a public getter and setter. Each
 * integer code is paired with a separate description string, and nothing here keeps the two in
 * step, so whoever fills one should fill the other.
 */
@Data
public class VirtualWarehouseVO {

    /**
     * id.
     */
    private Long id;

    /**
     * The code of the virtual warehouse.
     */
    private String virtualWarehouseCode;

    /**
     * The name of the virtual warehouse.
     */
    private String virtualWarehouseName;

    /**
     * The type of the virtual warehouse.
     */
    private Integer virtualWarehouseType;

    /**
     * The type description of the virtual warehouse.
     */
    private String virtualWarehouseTypeDesc;

    /**
     * The status of the virtual warehouse.
     */
    private Integer virtualWarehouseStatus;

    /**
     * The virtual repository status description.
     */
    private String virtualWarehouseStatusDesc;

    /**
     * Whether the warehouse allows negative stock.
     */
    private Integer virtualWarehouseIsNegative;

    /**
     * Whether the warehouse allows negative stock description.
     */
    private String virtualWarehouseIsNegativeDesc;

    /**
     * Virtual warehouse priority.
     */
    private Integer virtualWarehousePriority;

    /**
     * Virtual warehouse remarks.
     */
    private String virtualWarehouseRemark;

    /**
     * Real warehouses contained in virtual warehouse.
     */
    List<RealVirtualStockSyncRelationVO> virtualRealStockRelations;
}
