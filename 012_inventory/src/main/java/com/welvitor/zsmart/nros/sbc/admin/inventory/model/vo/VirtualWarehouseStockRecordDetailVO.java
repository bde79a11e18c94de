/*
 * Holds one SKU line of a virtual warehouse stock record, with its quantity, the SKU name and a
 * standard value.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class VirtualWarehouseStockRecordDetailVO extends BaseModel implements Serializable {
    private String recordCode;
    private String skuCode;
    private Integer skuQty;
    private String skuName;
    private String standardValue;
}
