package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.request;

import java.io.Serializable;
import lombok.Data;

/**
 * Common parameters of a request to the Meituan delivery open API; the sign is added when it is sent.
 */
@Data
public class MtAbstractRequest implements Serializable {
    /**
     * The lower-case k means ParamBuilder sends it as appkey, not app_key.
     */
    private String appkey;
    /** seconds since the epoch */
    private Long timestamp;
    private String version;
}
