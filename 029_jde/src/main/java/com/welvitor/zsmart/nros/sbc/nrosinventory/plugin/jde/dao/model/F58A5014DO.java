package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model;

import java.io.Serializable;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class F58A5014DO implements Serializable {
    /**
     * Only ztflag and ztvr01, with the same names and types as in F58A5013DO.
     */
    private String ztflag;
    private String ztvr01;
}
