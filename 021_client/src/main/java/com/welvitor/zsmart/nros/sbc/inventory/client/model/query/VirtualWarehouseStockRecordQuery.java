package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

/**
 * @ClassName VirtualWarehouseStockRecordQuery
 * @Description 增减库存记录查询条件
 **/
@Data
public class VirtualWarehouseStockRecordQuery extends BaseQuery {
    /**
     * 库存流水编码
     */
    private String recordCode;

    /**
     * 记录状态
     */
    private Integer recordStatus;

    /**
     * 记录类型
     */
    private Integer recordType;

    /**
     * 源记录编码
     */
    private String sourceRecordCode;

    /**
     * 外部记录编码
     */
    private String externalRecordCode;

    /**
     * 虚拟仓编码
     */
    private String virtualWarehouseCode;
}
