/*
 * Pairs an item code with its update count; Lombok generates accessors.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.dto;

import lombok.Data;

@Data
public class ItemUpdateCountDTO {

    /**
     * 商品编码
     */
    private String itemCode;
    /**
     * 商品修改次数
     */
    private Long updateCount;
}
