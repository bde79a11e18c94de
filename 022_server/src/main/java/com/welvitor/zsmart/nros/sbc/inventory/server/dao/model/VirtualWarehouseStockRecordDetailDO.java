/*
 * Plain data holder linking a record code to a SKU, its Integer quantity and a detail record code.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class VirtualWarehouseStockRecordDetailDO extends BaseModel {
    private String recordCode;
    private String skuCode;
    private Integer skuQty;
    private String detailRecordCode;
}
