package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.kuaidi100.param;

import java.io.Serializable;
import lombok.Data;

/**
 * Push of kuaidi100 about a tracked shipment.
 */
@Data
public class KdCallbackParam implements Serializable {
    private String status;
    private String message;
    /**
     * Carries the shipment number and its tracking steps.
     */
    private ResultParam lastResult;
}
