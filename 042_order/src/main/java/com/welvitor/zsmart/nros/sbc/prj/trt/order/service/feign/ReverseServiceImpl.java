/*
 * Forwards return and refund calls to the reverse-order service through ReverseOrderFeignProxy,
 * turning each ResponseMsg into a ResponseResult with httpcode 200 on success and 500 otherwise.
 * The class holds no state beyond the proxy. refundStatus and refundOrderSync catch exceptions and
 * report them as 500 with the exception message, while refundClose and the list query let
 * exceptions reach the caller.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.service.feign;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.RefundStatusDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.RefundCloseParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderSyncOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.RefundStatusQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.ReverseService;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.feign.proxy.ReverseOrderFeignProxy;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReverseServiceImpl implements ReverseService {

    private static final Logger log = LoggerFactory.getLogger(ReverseServiceImpl.class);
    @Autowired
    private ReverseOrderFeignProxy reverseOrderFeignProxy;


    @Override
    public ResponseResult refundClose(RefundCloseParam refundCloseParam) {
        // An exception from the proxy is not caught here. Only the success flag is read, and the
        // remote message is replaced by fixed text.
        ResponseMsg msg = reverseOrderFeignProxy.refundClose(refundCloseParam);
        ResponseResult result = new ResponseResult();
        result.setData(null);
        if(msg.isSuccess()){
            result.setHttpcode(200);
            result.setHttpmsg("操作成功");
            return result;
        }else{
            result.setHttpcode(500);
            result.setHttpmsg("操作失败");
            return result;
        }
    }

    @Override
    public ResponseResult refundStatus(RefundStatusQuery refundStatusQuery) {
        ResponseResult result = new ResponseResult();
        try {
            // Data and the remote message are copied even when the call fails, so a 500 result can
            // still carry whatever data came back.
            ResponseMsg<RefundStatusDTO> responseMsg = reverseOrderFeignProxy.refundStatus(refundStatusQuery);
            RefundStatusDTO refundStatusDTO = responseMsg.getData();
            result.setHttpcode(responseMsg.isSuccess() ? 200 : 500);
            result.setData(refundStatusDTO);
            result.setHttpmsg(responseMsg.getMessage());
        } catch (Exception e) {
            // On an exception the data stays unset and the exception message becomes httpmsg.
            log.info(e.getMessage());
            result.setHttpcode(500);
            result.setHttpmsg(e.getMessage());
        }
        return result;
    }

    @Override
    public ResponseResult refundOrderSync(ReverseOrderSyncOldParam reverseOrderSyncParam) {
        ResponseResult result = new ResponseResult();
        try {
            ResponseMsg responseMsg = reverseOrderFeignProxy.refundOrderSync(reverseOrderSyncParam);
            // Success gives fixed text, while failure passes the remote message through.
            if(responseMsg.getSuccess()){
                result.setHttpcode(200);
                result.setHttpmsg("操作成功");
            }else {
                result.setHttpcode(500);
                result.setHttpmsg(responseMsg.getMessage());
            }
        } catch (Exception e) {
            log.info(e.getMessage());
            result.setHttpmsg(e.getMessage());
            result.setHttpcode(500);
        }
        return result;
    }

    @Override
    public List<ReverseOrderDTO> queryReverseOrderByOrderNo(Long orderNo) {
        // The success flag is not checked, so the caller gets whatever data the response holds.
        ResponseMsg<List<ReverseOrderDTO>> responseMsg = reverseOrderFeignProxy.queryReverseOrderByOrderNo(orderNo);
        return responseMsg.getData();
    }
}
