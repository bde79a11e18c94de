/*
 * Pairs a record type code with its name, with accessors generated by Lombok's @Data.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class RealWarehouseStockRecordTypeDictDO extends BaseModel {

    private String recordTypeCode;

    private String recordTypeName;

}
