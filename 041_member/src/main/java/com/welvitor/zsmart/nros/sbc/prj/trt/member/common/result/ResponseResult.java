package com.welvitor.zsmart.nros.sbc.prj.trt.member.common.result;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * Lombok generates the getters and setters, but the explicit setData below keeps its fluent
 * return, which the static factories chain on.
 */
@Data
public class ResponseResult<T> {

    /**
     * 做了几种简单的返回封装常量
     */
    public static final ResponseResult CODE_200_DATA_0 = getSimpleSuccessResponse(0,1);

    /**
     * These constants are shared mutable instances; changing their data map or code alters every
     * response that returns them.
     */
    public static final ResponseResult CODE_200_DATA_1 = getSimpleSuccessResponse(1,1);


    /**
     * http协议返回
     */
    private int httpcode;
    private String httpmsg;

    /**
     * 业务数据返回
     */
    private T data;

    /**
     * 设置业务数据
     * @param data
     * @return ResponseResult<T> 返回响应
     */
    public ResponseResult setData(T data) {
        // Returns this so calls can be chained, as in getSucRes.
        this.data = data;
        return this;
    }

    /**
     * 设置成功
     * @return ResponseResult 返回响应
     */
    public ResponseResult success() {
        this.httpcode = 200;
        return this;
    }

    /**
     * 设置失败
     * @return ResponseResult 返回响应
     */
    public ResponseResult error() {
        this.httpcode = 500;
        return this;
    }
    /**
     * 设置失败信息
     * @return ResponseResult 返回响应
     */
    public ResponseResult error(String message) {
        // Sets both the 500 code and the message; the no-arg error leaves httpmsg unchanged.
        this.httpcode = 500;
        this.httpmsg = message;
        return this;
    }

    /**
     * 返回常见的is_success响应
     * @param isSuccess 该响应是否成功
     * @param size map的大小
     * @return ResponseResult 返回响应
     */
    public static ResponseResult<Map<String,Object>> getSimpleSuccessResponse(Integer isSuccess,Integer size){
        ResponseResult<Map<String,Object>> responseResult=new ResponseResult<>();
        responseResult.success();
        // size is only the HashMap's initial capacity, not a limit; the map always holds the
        // single is_success entry.
        Map<String,Object> success=new HashMap<>(size);
        success.put("is_success",isSuccess);
        responseResult.setData(success);
        return responseResult;
    }

    /**
     * 响应成功结果
     * @param data
     * @return ResponseResult 返回响应
     */
    public static ResponseResult getSucRes(Object data){
        // data is stored untyped, so any object, including null, is accepted as a success payload.
        return new ResponseResult().success().setData(data);

    }

    /**
     * 响应失败结果
     * @param httpmsg
     * @return ResponseResult 返回响应
     */
    public static ResponseResult getErrRes(String httpmsg){
        return new ResponseResult().error(httpmsg);
    }


}
