/*
 * Carries stock figures for one SKU in one real warehouse as a plain data holder, with quantity,
 * warning and safety-stock fields and no logic of its own.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class RealWarehouseStockVO {

    private Long id;
    private String realWarehouseCode;
    private String realWarehouseName;
    private String skuCode;
    private String skuName;//sku
    private Integer availableQty;//可用数
    private Integer lockQty;//锁定数
    private Integer onroadQty;//在途数
    private Integer outQty;//占用数
    private Integer unusedQty;
    private String warning;// 预警值
    private String warningDesc;//预警描述
    private Integer safeQty;//安全库存
    private String standard;//规格
}
