package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.result;

import lombok.Data;

/**
 * Reply of the inventory API: http code, message and business data.
 */
@Data
public class ResponseResult<T> {
    /**
     * This is a plain int, so an unset code reads as 0, not null.
     */
    private int httpcode;
    private String httpmsg;
    private T data;
}
