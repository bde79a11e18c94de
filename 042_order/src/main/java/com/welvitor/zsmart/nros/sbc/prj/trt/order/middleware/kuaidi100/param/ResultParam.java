package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.kuaidi100.param;

import java.io.Serializable;
import lombok.Data;
import java.util.List;

/**
 * Latest tracking result of a shipment in a kuaidi100 push.
 */
@Data
public class ResultParam implements Serializable {
    /** shipment number */
    private String nu;
    private String state;
    private String ischeck;
    private String com;
    /**
     * Tracking steps of the shipment, as listed in the push.
     */
    private List<ResultData> data;
}
