package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.common;

import lombok.Data;

/**
 * Reply of the trt store API: http code, message and business data.
 */
@Data
public class ResponseResult<T> {
    /**
     * httpcode is a primitive int, so a reply without it reads as 0, not null.
     */
    private int httpcode;
    private String message;
    private T data;
}
