/*
 * Reply code and its message, parsed from the gateway's JSON.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.response;

import java.io.Serializable;
import lombok.Data;

/**
 * EC gateway's reply.
 */
@Data
public class EcResponse implements Serializable {
    /** "00000" is success */
    private String rspCd;
    private String rspInf;
}
