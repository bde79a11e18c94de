/*
 * Holds one real warehouse stock change for a record, warehouse and SKU: before, after and changed
 * quantities. It also carries display names, a warning flag and its description.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class RealWarehouseStockChangeRecordVO extends BaseModel implements Serializable {
    private String recordCode;
    private String realWarehouseCode;
    private String skuCode;
    private Integer stockType;
    private Integer changeQty;
    private Integer beforeChangeQty;
    private Integer afterChangeQty;
    private String realWarehouseName;
    private String skuName;
    private String standard;
    private String warningDesc;
    private String stockTypeDesc;
    /**
     * This is a String flag; warningDesc carries its display text.
     */
    private String warning;
}
