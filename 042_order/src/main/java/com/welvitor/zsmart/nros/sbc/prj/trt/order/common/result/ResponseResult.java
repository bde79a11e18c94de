package com.welvitor.zsmart.nros.sbc.prj.trt.order.common.result;

import java.io.Serializable;
import lombok.Data;

/**
 * Reply of the order API: http code, message and business data.
 */
@Data
public class ResponseResult<T> implements Serializable {
    /**
     * Status code as a primitive int, so it is 0 when never set.
     */
    private int httpcode;
    private String httpmsg;
    private T data;
}
