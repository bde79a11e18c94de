/*
 * Query for the SKU detail lines of a real warehouse front record, keyed by record code, with
 * quantity and price fields and base query fields from BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class RealWarehouseFrontRecordDetailQuery extends BaseQuery {

    private Long id;

    /**
     * 记录编码
     */
    private String recordCode;

    /**
     * sku编码
     */
    private String skuCode;

    private Integer skuQty;

    private BigDecimal price;

    private Integer extQty;

    private Long saleUnitNo;

}
