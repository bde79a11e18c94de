package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.param;

import java.io.Serializable;
import lombok.Data;
import java.util.Date;
import java.util.List;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class ReturnGoodParam implements Serializable {
    /**
     * Header fields carry the sy prefix, unlike PosRequireGoodParam's; the list may be null.
     */
    private List<ReturnGoodItem> returnGoodsDTOS;
    private String syvr02;
    private String syedct;
    private Date syaddj;
    private String sysmcu;
    private Date syupmj;
    private String sytday;
}
