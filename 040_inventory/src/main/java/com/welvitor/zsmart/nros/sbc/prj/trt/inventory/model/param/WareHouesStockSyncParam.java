package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param;

import java.io.Serializable;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class WareHouesStockSyncParam implements Serializable {
    /**
     * Wraps a single WareHouseItemParam under the key data, not a list.
     */
    private WareHouseItemParam data;
}
