/*
 * Implements the order lookups by forwarding each call to the remote order service through the
 * Feign proxy, then unwrapping its response envelope. Both methods follow the same path: they pass
 * the argument through unchanged, receive a ResponseMsg and return only its data.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.sap.service.feign;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.sap.service.SapService;
import com.welvitor.zsmart.nros.sbc.prj.trt.sap.service.feign.proxy.SapFeignProxy;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SapServiceImpl implements SapService {
    Logger logger = LoggerFactory.getLogger(SapServiceImpl.class);

    @Autowired
    private SapFeignProxy sapFeignProxy;

    @Override
    public List<OrderDTO> queryOrderListByCondition(OrderQuery condition) {
        ResponseMsg<List<OrderDTO>> responseMsg = sapFeignProxy.queryOrderListByCondition(condition);
        // Only the payload is returned, and any status or message carried in the envelope is not
        // examined here.
        return responseMsg.getData();
    }

    @Override
    public List<OrderLineDTO> queryOrderLine(List<Long> orderNoList) {
        ResponseMsg<List<OrderLineDTO>> responseMsg = sapFeignProxy.queryOrderLine(orderNoList);
        return responseMsg.getData();
    }
}
