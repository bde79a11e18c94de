/*
 * Generic response envelope holding a request id, an integer code, a message and a typed data
 * payload.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.common.response;

import lombok.Data;

@Data
public class PosResponse<T> {

    private String RequestId;
    private Integer code;
    private String Message;
    private T Data;
}
