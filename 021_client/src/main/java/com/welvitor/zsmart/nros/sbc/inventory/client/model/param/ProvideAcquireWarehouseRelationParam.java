/*
 * Links a supplying warehouse and its priority to the warehouse it supplies, keyed by an id.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class ProvideAcquireWarehouseRelationParam extends BaseModel {
    /**
     * 主键
     */
    private Long id;

    /**
     * 供货仓编码
     */
    private String provideWarehouseCode;

    /**
     * 供货仓优先级
     */
    private Integer provideWarehousePriority;

    /**
     * 分配仓编码
     */
    private String acquireWarehouseCode;
}
