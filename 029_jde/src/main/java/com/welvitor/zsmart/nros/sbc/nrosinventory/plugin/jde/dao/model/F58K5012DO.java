/*
 * Serializable Lombok @Data bean of 25 fields. szedoc is an Integer, szdrqj, sztrdj and szupmj are
 * Dates, szedln, szlnid, szogno and szuorg are BigDecimal, and the rest are Strings.
 */
package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class F58K5012DO implements Serializable {
    private Integer szedoc;
    private String szekco;
    private String szedct;
    /**
     * As a BigDecimal, szedln is compared by scale in equals, so 1 and 1.0 make two beans unequal.
     */
    private BigDecimal szedln;
    private String szedst;
    private String szeder;
    private String szedsp;
    private String sztorg;
    private String szdcto;
    private Date szdrqj;
    private String szoorn;
    private String szlitm;
    private BigDecimal szlnid;
    private String szlnty;
    private BigDecimal szogno;
    private String sztday;
    private Date sztrdj;
    private String szuom;
    private BigDecimal szuorg;
    private Date szupmj;
    private String szvr01;
    private String szvr02;
    private String szuser;
    private String szpid;
    private String szjobn;
}
