package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class SkuPrice implements Serializable {
    /**
     * cost stays null when unset, so guard before iterating over its Price entries.
     */
    private List<Price> cost;
}
