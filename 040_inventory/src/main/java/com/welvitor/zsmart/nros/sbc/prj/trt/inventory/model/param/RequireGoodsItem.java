package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param;

import java.io.Serializable;
import lombok.Data;
import java.math.BigDecimal;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class RequireGoodsItem implements Serializable {
    /** item (sku) code */
    private String litm;
    /** line type: S for a requisition, else a return */
    private String lnty;
    /** quantity */
    private BigDecimal uorg;
}
