package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.response;

import lombok.Data;

import java.io.Serializable;

/**
 * Reply to a Meituan callback: code "0" accepts it.
 */
@Data
public class MtCommonResponse implements Serializable {
    private String code;
    private String message;

    /**
     * Sets both fields on this instance and returns it, so a call can be chained.
     */
    public MtCommonResponse ofSuccess() {
        this.code = "0";
        this.message = "success";
        return this;
    }
}
