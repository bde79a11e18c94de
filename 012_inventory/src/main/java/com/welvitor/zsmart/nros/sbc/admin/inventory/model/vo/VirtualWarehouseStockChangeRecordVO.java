/*
 * Holds one virtual warehouse stock change for a SKU, with before, after and changed quantities.
 * It carries the virtual warehouse and the real warehouse, each as a code and a name.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class VirtualWarehouseStockChangeRecordVO extends BaseModel implements Serializable {
    private String recordCode;
    private String virtualWarehouseCode;
    private String skuCode;
    /**
     * This is an Integer code; stockTypeDesc holds its display text.
     */
    private Integer stockType;
    private Integer beforeChangeQty;
    private Integer afterChangeQty;
    private Integer changeQty;
    private String skuName;
    private String virtualWarehouseName;
    private String standard;
    private String realWarehouseName;
    private String stockTypeDesc;
    private String realWarehouseCode;
}
