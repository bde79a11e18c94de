package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.vo;

import java.io.Serializable;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class ProductPriceVO implements Serializable {
    private String productName;
    /**
     * Both prices are whole Long values, so no fractional amount fits in them.
     */
    private Long price;
    private Long originalPrice;
}
