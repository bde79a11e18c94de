package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class AttrDTO implements Serializable {
    /**
     * No serialVersionUID is declared, so any field change alters the derived one and breaks
     * stored instances.
     */
    private Date gmtCreate;
    private Date gmtModified;
    private Long merchantId;
    private String name;
    private String value;
    private Long id;
    private String status;
}
