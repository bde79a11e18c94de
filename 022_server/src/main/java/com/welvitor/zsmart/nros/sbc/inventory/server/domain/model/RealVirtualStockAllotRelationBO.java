/*
 * Carries stock allotment data for one real and virtual warehouse pair: a SKU or SKU list, and an
 * available quantity, as a plain Lombok bean.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class RealVirtualStockAllotRelationBO extends BaseModel {
    @Getter
    @Setter
    private String realWarehouseCode;
    @Getter
    @Setter
    private String virtualWarehouseCode;
    @Getter
    @Setter
    private String skuCode;
    /**
     * A single code and a list both exist, and nothing here keeps them consistent.
     */
    @Getter
    @Setter
    private List<String> skuCodes;
    /**
     * Boxed, so an unset quantity reads as null, not zero.
     */
    @Getter
    @Setter
    private Integer availableQty;
}
