/*
 * Result flag, return code and message sent back to the pushing service.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.kuaidi100.response;

import java.io.Serializable;
import lombok.Data;

/**
 * Reply to a kuaidi100 push.
 */
@Data
public class KdCommonResponse implements Serializable {
    /**
     * A Boolean, so an unset result stays null rather than false.
     */
    private Boolean result;
    private String returnCode;
    private String message;
}
