/*
 * Serializable Lombok @Data bean of 38 nullable fields, made of Strings, Integers, Longs, Dates
 * and BigDecimals. Lombok generates accessors, equals, hashCode and toString over all of them, so
 * a bean with an unset field differs from one where that field holds zero.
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
public class F58K4710DO implements Serializable {
    private String ckkcoo;
    private Integer ckdoco;
    private String ckdcto;
    private BigDecimal cklnid;
    private String ckmmcu;
    private String ckmcu;
    private Integer ckshan;
    private String ckvr01;
    private String ckrkco;
    private String ckrorn;
    private String ckrcto;
    private BigDecimal ckrlln;
    private String cklitm;
    private BigDecimal ckuorg;
    private String ckuom1;
    private BigDecimal cksoqs;
    private String ckuom6;
    private Date cktrdj;
    private Date ckaddj;
    private String cklotn;
    private Date cku4dj;
    private Date ckmmej;
    private String ckuser;
    private String ckpid;
    private String ckjobn;
    private Date ckupmj;
    /**
     * ckupmt is a Long, while ckupmj above it is a Date.
     */
    private Long ckupmt;
    private Integer ckan8;
    private Date ckindate;
    private Date ckredate;
    private String ckstatus;
    private String ckflag;
    private BigDecimal ckuprc;
    private BigDecimal ckaexp;
    /**
     * These four are Long, while ckuprc and ckaexp above them are BigDecimal.
     */
    private Long cktxr1;
    private Long cktuprc;
    private Long cktaexp;
    private Long cketa;
}
