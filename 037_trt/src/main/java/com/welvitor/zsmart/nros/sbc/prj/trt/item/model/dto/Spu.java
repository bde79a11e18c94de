package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto;

import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class Spu extends CoBase implements Serializable {
    private String name;
    /**
     * Compare against ProductTypeEnum states; ProductTypeEnum.getName(type) returns null for any
     * code the enum lacks.
     */
    private Integer type;
}
