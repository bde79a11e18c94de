package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.kuaidi100.response;

import java.io.Serializable;
import lombok.Data;

/**
 * Reply of kuaidi100 to a subscription.
 */
@Data
public class PollResponse implements Serializable {
    /**
     * Boxed, so it is null when the reply has no result field.
     */
    private Boolean result;
    private String returnCode;
    private String message;
}
