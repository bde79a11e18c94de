package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model;

import java.io.Serializable;
import lombok.Data;
import java.util.Date;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class F58K4771DO implements Serializable {
    private Integer syedoc;
    private String syekco;
    private String syedct;
    private Date syaddj;
    private String sydcto;
    /**
     * sydoco is an Integer while sykcoo and sydcto beside it are text.
     */
    private Integer sydoco;
    private String sykcoo;
    private String sytorg;
    private String sysfxo;
    private String symcu;
    private Date syupmj;
    private String syvr02;
    /**
     * sytday is a String here, while F58A5011DO holds it as a Long.
     */
    private String sytday;
}
