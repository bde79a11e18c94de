/*
 * Data object for one stock change of a SKU in a real warehouse, keyed by operation code and stock
 * type.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class RealWarehouseStockChangeRecordDO extends BaseModel {

    //实仓库存变化记录表
    private String recordCode;//操作编码

    private String realWarehouseCode;//实仓编码

    private String skuCode;//商品编码

    private Integer stockType;//库存类型（可用库存、锁定库存、安全库存、在途库存等）

    /**
     * These three boxed quantities are set independently, so any of them may be null and nothing
     * here ties them together.
     */
    private Integer changeQty;//变化数量

    private Integer beforeChangeQty;//变化前数量

    private Integer afterChangeQty;//变化后数量
}
