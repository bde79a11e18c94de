/*
 * Holds one link from a providing warehouse to an acquiring warehouse, with a priority for the
 * provider. Lombok generates the accessors, toString, equals and hashCode.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Since callSuper is not set, equality compares only the fields declared here and ignores
 * inherited BaseModel state.
 */
@ToString
@EqualsAndHashCode
public class ProvideAcquireWarehouseRelationBO extends BaseModel {
    @Getter
    @Setter
    private Long id;
    @Getter
    @Setter
    private String provideWarehouseCode;
    @Getter
    @Setter
    private Integer provideWarehousePriority;
    @Getter
    @Setter
    private String acquireWarehouseCode;
}
