/*
 * Serializable Lombok @Data bean of 19 nullable fields. Here szedln, szlnid and szuorg are
 * Integer, while F58K5012DO holds the same names as BigDecimal.
 */
package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class F58K4772DO implements Serializable {
    private Integer szedoc;
    private String szekco;
    private String szedct;
    private Integer szedln;
    private String sztorg;
    private Date szaddj;
    private Integer szlnid;
    private String szdcto;
    private Integer szdoco;
    private String szkcoo;
    private String szlitm;
    private String szmcu;
    private String sztday;
    private String szuom;
    private Integer szuorg;
    private Date szupmj;
    private Integer szurec;
    private String szvrmk;
    private String szvr02;
}
