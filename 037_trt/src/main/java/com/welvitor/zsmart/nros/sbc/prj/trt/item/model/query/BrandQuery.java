package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.query;

import java.io.Serializable;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class BrandQuery implements Serializable {
    private String name;
    /**
     * The boxed paging values stay null when unset, so callers must default them before doing
     * arithmetic.
     */
    private Integer pageIndex;
    private Integer pageSize;
}
