/*
 * Serializable Lombok @Data bean of 18 nullable fields. szedln, szuorg, szurat and szurrf are
 * BigDecimal, four fields are Dates, three are Integers, sztday is a Long, and the rest are
 * Strings.
 */
package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;
import java.math.BigDecimal;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class F58A5012DO implements Serializable {
    private String szedct;
    private Integer szedoc;
    private String szekco;
    private BigDecimal szedln;
    private String szdcto;
    private Date sztrdj;
    private Date szdrqj;
    private Date szpddj;
    private String szvr01;
    private String szlnty;
    private BigDecimal szuorg;
    private BigDecimal szurat;
    private BigDecimal szurrf;
    private Integer szan8;
    private Integer szshan;
    private Date szupmj;
    private Long sztday;
    private String szflag;
}
