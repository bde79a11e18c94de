/*
 * Serializable Lombok @Data bean of 21 fields. syedoc is an Integer, sydrqj, sytrdj and syupmj are
 * Dates, and the rest are Strings, including sytday, which F58A5011DO holds as a Long.
 */
package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model;

import java.io.Serializable;
import lombok.Data;
import java.util.Date;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class F58K5011DO implements Serializable {
    private Integer syedoc;
    private String syekco;
    private String syedct;
    private Date sydrqj;
    private String sytday;
    private Date sytrdj;
    private Date syupmj;
    private String syvr01;
    private String syvr02;
    private String syvr03;
    private String sytorg;
    private String sydcto;
    private String syedst;
    private String syeder;
    private String syedsp;
    private String sytpur;
    private String sysfxo;
    private String symcu;
    private String syuser;
    private String sypid;
    private String syjobn;
}
