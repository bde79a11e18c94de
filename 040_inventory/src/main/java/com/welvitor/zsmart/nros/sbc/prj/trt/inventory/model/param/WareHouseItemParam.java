/*
 * Holds stock and safety stock counts for a product number in one warehouse. Here warehouseId is
 * an Integer, unlike the String id in SynchronousParam.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param;

import lombok.Data;

@Data
public class WareHouseItemParam {
    /**
     * 库存
     */
    private Integer quantity;

    /**
     * 安全库存
     */
    private Integer safetyStock;

    /**
     * 仓库ID
     */
    private Integer warehouseId;

    /**
     * 制式
     */
    private String productNumber;

}
