/*
 * Generic response wrapper with request id, code, message and a payload of caller-chosen type T.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.old.ec;

import lombok.Data;

@Data
public class PosResponse<T> {
    private String RequestId;
    private Integer code;
    private String Message;
    private T Data;
}
