/*
 * Generic response envelope with Lombok accessors plus fluent setters; each fluent method returns
 * the same instance, so calls chain, e.g. new ResponseResult<>().success(data).
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.common.result;

import lombok.Data;

/**
 * 响应对象.
 */
@Data
public class ResponseResult<T> {
    private int httpcode; // 错误码，200表示成功，其他为失败
    private T data;  // 业务数据，用于返回业务正确的数据，错误时为空
    private String httpmsg; // 错误提示信息，正确时为空

    public ResponseResult setData(T data) {
        this.data = data;
        return this;
    }

    public ResponseResult success(T data) {
        this.httpcode = 200;
        this.data = data;
        return this;
    }

    /**
     * Sets only the code; any earlier data or message stays on the object.
     */
    public ResponseResult error(int httpCode) {
        this.httpcode = httpCode;
        return this;
    }

    public ResponseResult error(int httpCode, String httpmsg) {
        this.httpcode = httpCode;
        this.httpmsg = httpmsg;
        return this;
    }

}
