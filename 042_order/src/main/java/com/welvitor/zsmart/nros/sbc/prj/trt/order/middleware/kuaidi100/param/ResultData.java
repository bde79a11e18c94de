package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.kuaidi100.param;

import java.io.Serializable;
import lombok.Data;

/**
 * One tracking step of a shipment.
 */
@Data
public class ResultData implements Serializable {
    private String context;
    /**
     * Both times are kept as the text sent, not parsed.
     */
    private String time;
    private String ftime;
}
