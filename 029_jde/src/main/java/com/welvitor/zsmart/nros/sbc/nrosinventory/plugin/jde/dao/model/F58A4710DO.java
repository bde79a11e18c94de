package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model;

import java.io.Serializable;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class F58A4710DO implements Serializable {
    /**
     * Serializable with no serialVersionUID, so adding or removing a field changes the default
     * serial form.
     */
    private String ckflag;
    private String ckvr01;
}
