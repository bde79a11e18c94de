/*
 * Serializable holder for an external system's reply: HTTP code, HTTP message, request URL and a
 * typed payload, with plain getters and setters.
 */
package com.welvitor.zsmart.nros.base.exception;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 外部系统接口数据对象
 */
public class ResultData<T> implements Serializable {

    /**
     * A fixed value keeps serialized instances compatible across recompiles as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 6851254364476932478L;
    private Integer           httpcode;
    private String            httpmsg;

    /**
     * fastjson reads and writes this field under the JSON key "result", not "data".
     */
    @JSONField(name = "result")
    private T                 data;
    private String            url;

    /**
     * Leaves data null; use the four-argument constructor to set a payload.
     */
    public ResultData(Integer httpcode, String httpmsg, String url) {
        this.httpcode = httpcode;
        this.httpmsg = httpmsg;
        this.url = url;
    }

    public ResultData(Integer httpcode, String httpmsg, String url, T data) {
        this(httpcode, httpmsg, url);
        this.data = data;
    }

    public Integer getHttpcode() {
        return httpcode;
    }

    public void setHttpcode(Integer code) {
        this.httpcode = code;
    }

    public String getHttpmsg() {
        return httpmsg;
    }

    public void setHttpmsg(String msg) {
        this.httpmsg = msg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }


}
