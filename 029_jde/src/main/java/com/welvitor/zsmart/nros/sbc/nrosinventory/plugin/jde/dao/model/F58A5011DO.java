/*
 * Serializable Lombok @Data bean of 26 fields, each a String, wrapper, Date or BigDecimal. An
 * unset value therefore reads as null rather than zero.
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
public class F58A5011DO implements Serializable {
    private String syvr01;
    private String syir03;
    private String syir04;
    private String syexvar0;
    private Integer syan8;
    private Integer syshan;
    private String sypohp01;
    private String syexvar4;
    private String syexvar12;
    private String syexvar7;
    private String sypohp02;
    private String syexvar5;
    private String syexvar6;
    private String syexvar13;
    private String syir02;
    private String syir01;
    private String syedct;
    private String syekco;
    private Integer syedoc;
    private Date sytrdj;
    private Date sydrqj;
    private Date sypddj;
    /**
     * BigDecimal equals also compares scale, so two beans whose syurat values differ only in
     * scale, such as 1.0 and 1.00, are unequal.
     */
    private BigDecimal syurat;
    private String syflag;
    private Date syupmj;
    private Long sytday;
}
