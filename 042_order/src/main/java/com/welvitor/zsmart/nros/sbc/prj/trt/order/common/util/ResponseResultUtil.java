/*
 * Maps either a service ResponseMsg or an explicit code and message onto a ResponseResult's HTTP
 * code and message fields.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.common.util;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.result.ResponseResult;

public class ResponseResultUtil {
    public static ResponseResult responseMsg(ResponseMsg msg){
        // Success yields 200 and anything else yields 500. A null msg throws NullPointerException.
        if (msg.isSuccess()){
            return responseMsg(200,"操作成功");
        }else {
            return responseMsg(500,"操作失败");
        }
    }

    public static ResponseResult responseMsg(int code,String msg){
        ResponseResult result=new ResponseResult();
        result.setHttpcode(code);
        result.setHttpmsg(msg);
        return result;
    }
}
