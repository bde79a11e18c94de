package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param;

import java.io.Serializable;
import lombok.Data;
import java.util.List;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class PosRequireGoodParam implements Serializable {
    /** POS document number */
    private Long syedoc;
    /** store (company) code */
    private String syekco;
    /**
     * Each line's lnty marks it as a requisition (S) or a return, so one document can mix both.
     */
    private List<RequireGoodsItem> requireGoodsDTOS;
}
