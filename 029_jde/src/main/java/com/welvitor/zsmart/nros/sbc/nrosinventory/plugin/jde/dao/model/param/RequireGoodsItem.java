package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.param;

import java.io.Serializable;
import lombok.Data;
import java.util.Date;
import java.math.BigDecimal;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class RequireGoodsItem implements Serializable {
    private Date drqj;
    private String litm;
    private String lnty;
    private Date trdj;
    private String uom;
    /**
     * uorg is BigDecimal here but Integer as szuorg in F58K4772DO.
     */
    private BigDecimal uorg;
    private Date upmj;
    private String vr01;
}
