/*
 * Carries one SKU line of a stock record as plain fields, with Lombok @Data generating getters,
 * setters, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo;

import lombok.Data;

@Data
public class RealWarehouseStockRecordDetailVO {
    private Long id;
    private String recordCode;
    private String skuCode;
    private String skuName;
    private Integer skuQty;
    private Integer realQty;
    private String shopCode;
    private String shopCodeName;
    private String productNumber;
    private String standardValue;
}
