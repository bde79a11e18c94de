/*
 * Links a real warehouse to a virtual warehouse with a sync rate, as a Lombok bean whose equality
 * covers only these three fields.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class RealVirtualStockSyncRelationBO extends BaseModel {
    @Getter
    @Setter
    private String realWarehouseCode;
    @Getter
    @Setter
    private String virtualWarehouseCode;
    /**
     * Boxed, so an unset rate reads as null.
     */
    @Getter
    @Setter
    private Integer syncRate;
}
