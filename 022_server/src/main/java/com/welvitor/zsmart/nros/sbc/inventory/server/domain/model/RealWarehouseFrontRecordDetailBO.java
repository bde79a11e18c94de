/*
 * Holds one SKU line of a front record as a Lombok data object, so @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.math.BigDecimal;

/**
 * RealWarehouseFrontRecordDetailBO
 *
 */

@Data
public class RealWarehouseFrontRecordDetailBO extends BaseModel {
    private String recordCode;
    private String skuCode;
    private Integer skuQty;
    /**
     * BigDecimal keeps the price exact, so adding or multiplying prices avoids floating-point
     * rounding.
     */
    private BigDecimal price;
    private Integer extQty;
    private Long saleUnitNo;
}
