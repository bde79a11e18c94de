package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class F58A5013DO implements Serializable {
    private String ztvr01;
    private BigDecimal zturat;
    private String zturrf;
    private Date ztupmj;
    private String ztupmt;
    private String ztflag;
}
