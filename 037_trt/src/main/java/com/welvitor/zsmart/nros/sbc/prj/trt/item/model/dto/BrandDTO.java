package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class BrandDTO implements Serializable {
    private String name;
    private Long id;
    private String remark;
    private Short synStatus;
    private String number;
}
