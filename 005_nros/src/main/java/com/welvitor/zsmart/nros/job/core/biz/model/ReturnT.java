/*
 * Carries the outcome of a job run as an int code, a message and typed content; the content
 * constructor always reports success with code 200.
 */
package com.welvitor.zsmart.nros.job.core.biz.model;

import java.io.Serializable;

import lombok.Data;

/**
 * Result of a job run: code 200 success, 500 failure, with a message and content.
 */
@Data
public class ReturnT<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int SUCCESS_CODE = 200;

    public static final int FAIL_CODE = 500;

    public static final ReturnT<String> SUCCESS = new ReturnT<>(SUCCESS_CODE, null);

    public static final ReturnT<String> FAIL = new ReturnT<>(FAIL_CODE, null);

    private int code;

    private String msg;

    private T content;

    public ReturnT() {
    }

    public ReturnT(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public ReturnT(T content) {
        this.code = SUCCESS_CODE;
        this.content = content;
    }
}
