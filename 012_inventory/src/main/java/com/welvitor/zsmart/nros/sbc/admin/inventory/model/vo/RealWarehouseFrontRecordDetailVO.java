/*
 * Holds one SKU line of a real warehouse front record, with quantity, an extra quantity, a price
 * and the SKU name.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class RealWarehouseFrontRecordDetailVO extends BaseModel implements Serializable {
    private String recordCode;
    private String skuCode;
    private Integer skuQty;
    /**
     * BigDecimal keeps the price exact, without binary rounding.
     */
    private BigDecimal price;
    private Integer extQty;
    private String skuName;
}
