/*
 * Flat view of a product SKU's stock in a warehouse, pairing warehouse, product and SKU
 * identifiers and names with stock figures; Lombok generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.vo;

import lombok.Data;

@Data
public class InventoryVO {

    private Long warehouseId;

    private String warehouseName;

    private Long productId;

    private String productNumber;

    private String productName;

    private String productSkuId;

    private String productSkuNumber;

    private String productSkuName;

    /**
     * Both counts are boxed Long, so either may be null.
     */
    private Long safetyStock;

    private Long stockCount;

    private String stockUnit;
}
