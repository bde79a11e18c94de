/*
 * Describes one stock sync entry: the quantity and safety stock of a product number in a warehouse
 * identified by a numeric id.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import lombok.Data;

@Data
public class DataParam {
    /**
     * 库存数量
     */
    private Integer quantity;
    /**
     * 安全库存
     */
    private Integer safetyStock;
    /**
     * 仓库id
     */
    private Long warehouseId;
    /**
     * 商品货号
     */
    private String productNumber;
}
