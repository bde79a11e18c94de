/*
 * Static build methods create an answer, and the chainable success and fail set its flag. setData
 * and setSuccess are hand-written to return this, so Lombok does not generate its void versions of
 * them. isSuccess sits beside Lombok's getSuccess and reads the flag as a primitive.
 */
package com.welvitor.zsmart.nros.base.model;

import com.welvitor.zsmart.nros.common.model.param.PageParam;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * Body of every REST answer: success flag, code and message, the data, and for a page the
 * paging figures.
 */
@Data
public class ResponseMsg<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * success() sets this code; fail leaves the code as it was.
     */
    public static final String SUCCESS_CODE = "0";

    private Boolean success;

    private T data;

    private Integer pageIndex;

    private Integer pageSize;

    private Integer pages;

    private String code;

    private String message;

    private Long total;

    /**
     * A nested answer of the same kind, as some centers return.
     */
    private ResponseMsg<T> result;

    private Map<String, Object> extInfo;

    public static <T> ResponseMsg<T> build(T data) {
        ResponseMsg<T> msg = new ResponseMsg<>();
        msg.setData(data);
        return msg;
    }

    public static <T> ResponseMsg<T> build(T data, PageParam pageParam) {
        ResponseMsg<T> msg = build(data);
        // A null pageParam leaves every paging field null.
        if (pageParam != null) {
            msg.setPageIndex(pageParam.getPageIndex());
            msg.setPageSize(pageParam.getPageSize());
            msg.setTotal(pageParam.getTotal());
            // Pages are computed only when the total and a positive page size are known, so there
            // is no division by zero.
            if (pageParam.getTotal() != null && pageParam.getPageSize() != null && pageParam.getPageSize() > 0) {
                // Ceiling division: total 45 with size 20 gives (45 + 19) / 20 = 3 pages, and
                // total 0 gives 0.
                msg.setPages((int) ((pageParam.getTotal() + pageParam.getPageSize() - 1) / pageParam.getPageSize()));
            }
        }
        return msg;
    }

    public static <T> ResponseMsg<T> buildSuccess() {
        return new ResponseMsg<T>().success();
    }

    public static <T> ResponseMsg<T> buildSuccess(T data) {
        return build(data).success();
    }

    public static <T> ResponseMsg<T> buildSuccess(String message, T data) {
        ResponseMsg<T> msg = buildSuccess(data);
        msg.setMessage(message);
        return msg;
    }

    /**
     * Leaves data null and, unlike fail, also sets the code.
     */
    public static <T> ResponseMsg<T> buildFail(String code, String message) {
        ResponseMsg<T> msg = new ResponseMsg<>();
        msg.setSuccess(Boolean.FALSE);
        msg.setCode(code);
        msg.setMessage(message);
        return msg;
    }

    public ResponseMsg<T> success() {
        this.success = Boolean.TRUE;
        this.code = SUCCESS_CODE;
        return this;
    }

    /**
     * Keeps the current code, so an answer that went through success() and then fail still carries
     * code "0".
     */
    public ResponseMsg<T> fail(String message) {
        this.success = Boolean.FALSE;
        this.message = message;
        return this;
    }

    public ResponseMsg<T> setData(T data) {
        this.data = data;
        return this;
    }

    public ResponseMsg<T> setSuccess(Boolean success) {
        this.success = success;
        return this;
    }

    /**
     * A null flag reads as false.
     */
    public boolean isSuccess() {
        return Boolean.TRUE.equals(success);
    }
}
