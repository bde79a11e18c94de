/*
 * Holds one SKU line of a front warehouse inbound record, with its quantity, price and sale unit,
 * and shares the recordCode field with the parent record.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 前置仓入库单详情
 **/
@Data
public class RealWarehouseFrontRecordDetailParam extends BaseModel {


    private String recordCode;

    private String skuCode;

    private Integer skuQty;

    private BigDecimal price;

    private Integer extQty;

    private Long saleUnitNo;


}
