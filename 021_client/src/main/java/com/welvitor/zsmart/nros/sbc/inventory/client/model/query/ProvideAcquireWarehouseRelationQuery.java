/*
 * Query for links between a providing and an acquiring warehouse, with the provider's priority;
 * Lombok equality ignores BaseModel fields.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class ProvideAcquireWarehouseRelationQuery extends BaseModel {

    /**
     * A boxed Long, so it may be null, like every field in this class.
     */
    private Long                    id                       ;
    /**
     * 发货仓编码
     */
    private String                  provideWarehouseCode     ;
    /**
     * 发货仓优先级
     */
    private Integer                 provideWarehousePriority ;
    /**
     * 收货仓编码
     */
    private String                  acquireWarehouseCode     ;
}
