/*
 * Data object for one SKU's stock quantities in one real warehouse, also carrying lists of SKU and
 * warehouse codes and a version.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.util.List;

import lombok.Data;

@Data
public class RealWarehouseStockDO extends BaseModel {

    private String realWarehouseCode;//实仓编码

    private String skuCode;//商品编码

    private Integer availableQty;//可用库存

    private Integer lockQty;//锁定库存

    private Integer safeQty;//安全库存

    private Integer onroadQty;//在途库存

    private Integer outQty;//出库数量

    private Integer unusedQty;//未使用数量

    private String warning;//库存预警

    /**
     * These lists sit beside the single skuCode and realWarehouseCode, so one object can carry
     * several codes at once.
     */
    private List<String> skuCodes;

    private List<String> realWarehouseCodes;

    /**
     * Boxed Integer, so an unset version stays null rather than 0.
     */
    private Integer version;

}
