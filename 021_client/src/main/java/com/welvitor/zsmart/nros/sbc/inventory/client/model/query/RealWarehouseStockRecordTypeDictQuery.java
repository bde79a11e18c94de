/*
 * Query criteria for ledger record type dictionary entries, filtered by type code and type name.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

@Data
public class RealWarehouseStockRecordTypeDictQuery extends BaseQuery {

    /**
     * 台账记录类型编码
     */
    private String recordTypeCode;

    /**
     * 台账记录类型名称
     */
    private String recordTypeName;

}
