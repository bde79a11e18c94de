/*
 * Holds one SKU line of a stock record, tied to its header through recordCode.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class RealWarehouseStockRecordDetailDO extends BaseModel {

    private String recordCode;

    private String skuCode;

    /**
     * skuQty and realQty are boxed Integers, so either can be null.
     */
    private Integer skuQty;

    private Integer realQty;

}
