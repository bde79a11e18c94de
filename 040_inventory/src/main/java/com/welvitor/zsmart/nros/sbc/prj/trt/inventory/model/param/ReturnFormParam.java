package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class ReturnFormParam implements Serializable {
    private String address;
    private String returnFormNumber;
    /**
     * These are the lines of the return form; each carries its amount as text (see ItemParam).
     */
    private List<ItemParam> list;
    private String returnCompany;
    private String targetCompany;
}
