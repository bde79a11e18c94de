package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.param;

import java.io.Serializable;
import lombok.Data;
import java.util.Date;
import java.util.List;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class PosRequireGoodParam implements Serializable {
    /**
     * Nothing sets a default, so the list may be null as well as empty.
     */
    private List<RequireGoodsItem> requireGoodsDTOS;
    /**
     * drqj, trdj, upmj and vr01 appear again on each RequireGoodsItem; nothing here copies one to
     * the other.
     */
    private Date drqj;
    private Date trdj;
    private Date upmj;
    private String vr01;
    private String vr02;
    private String oorn;
    private String sytorg;
}
