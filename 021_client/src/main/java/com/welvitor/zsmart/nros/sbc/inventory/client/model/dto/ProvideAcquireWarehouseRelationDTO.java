/*
 * Links a supplying warehouse to a receiving warehouse, gives the supplier a priority, and keys
 * the link by a Long id.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class ProvideAcquireWarehouseRelationDTO extends BaseModel {

    /**
     * 主键
     */
    private Long id;

    /**
     * 供货仓库
     */
    private String provideWarehouseCode;

    /**
     * 供货仓库优先级
     */
    private Integer provideWarehousePriority;

    /**
     * 收货仓库编码
     */
    private String acquireWarehouseCode;

}
