package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
* <p>
* 虚拟仓库商品库存变更
* </p>
*/
@Data
public class VirtualWarehouseStockChangeRecordBO extends BaseModel {

    /**
     * 变更单号
     */
    private String recordCode;

    /**
     * 虚拟仓库编码
     */
    private String virtualWarehouseCode;

    /**
     * skU编码
     */
    private String skuCode;

    /**
     * 库存类型
     */
    private Integer stockType;

    /**
     * 变更前数量
     */
    private Integer beforeChangeQty;

    /**
     * 变更后数量
     */
    private Integer afterChangeQty;

    /**
     * 变更数量
     */
    private Integer changeQty;

}
