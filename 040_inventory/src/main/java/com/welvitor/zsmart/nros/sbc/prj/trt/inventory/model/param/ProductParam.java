package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param;

import java.io.Serializable;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class ProductParam implements Serializable {
    /**
     * This is a boxed Integer, so quantity is null when unset; unbox it with care.
     */
    private Integer quantity;
    private String skuNumber;
}
