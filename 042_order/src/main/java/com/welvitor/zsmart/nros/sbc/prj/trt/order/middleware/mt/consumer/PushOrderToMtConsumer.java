/*
 * Consumes order messages, converts each one into a Meituan create-by-shop request and posts it to
 * the URL in mt.createByShop. On a zero response code it stores the returned Meituan delivery id
 * in the order's extension info through OrderFeignProxy. The topic is not checked here. A non-zero
 * code or any exception before the store step returns ReconsumeLater. Once Meituan accepts the
 * order, the message is committed even if saving the id fails.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.consumer;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.ConsumeContext;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.zmq.consumer.AbstractZMQHandler;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.AddressDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderInvoiceDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.convertor.MtOrderConvertor;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.request.CreateOrderByShopRequest;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.response.CreateOrderResponse;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.util.MtHttpUtils;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.feign.proxy.OrderFeignProxy;

import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class PushOrderToMtConsumer extends AbstractZMQHandler {

    private static final Logger log = LoggerFactory.getLogger(PushOrderToMtConsumer.class);

    @Autowired
    private OrderFeignProxy orderFeignProxy;
    /**
     * Endpoint for order submission, read from configuration.
     */
    @Value("${mt.createByShop}")
    private String createByShop;

    @Override
    public Action doBusinesses(NrosMQMessage anyoMsg, ConsumeContext consumeContext) {
        try {
            byte[] contentBytes = anyoMsg.getMqMessage().getBody();
            // A null body throws here and leads to ReconsumeLater through the outer catch.
            String contentStr = new String(contentBytes, "UTF-8");

            // Gives the type of the nested address and the element types of the two lists, so
            // json-lib converts these properties to the given DTO classes.
            Map<String,Class> map = new HashMap<>();
            map.put("address",AddressDTO.class);
            map.put("orderLineList", OrderLineDTO.class);
            map.put("orderInvoiceDTOS", OrderInvoiceDTO.class);

            JSONObject jsonObject = JSONObject.fromObject(contentStr);
            OrderDTO orderDTO = (OrderDTO) JSONObject.toBean(jsonObject,OrderDTO.class,map);
            //请求类转换
            CreateOrderByShopRequest request = MtOrderConvertor.INSTANCE.orderDTOToRequest(orderDTO);
            //提交美团
            String result = MtHttpUtils.mtPostHttp(createByShop, request);
            //解析返回结果
            CreateOrderResponse response = JSON.parseObject(result, CreateOrderResponse.class);
            // The code is compared as a string and only "0" counts as success; for example "1" or
            // a missing code (null) returns ReconsumeLater.
            if (!"0".equals(response.getCode())) {
                log.info("MQ消费失败，等待重复消费");
                return Action.ReconsumeLater;
            }
            //保存美团配送单ID
            com.alibaba.fastjson.JSONObject extInfo = new com.alibaba.fastjson.JSONObject();
            extInfo.put("mt_peisong_id", response.getData().getMtPeisongId());
            // The inner try keeps a failed save from reaching the outer catch, which would request
            // redelivery and so submit the order to Meituan again.
            try {
                ResponseMsg responseMsg = orderFeignProxy.updateOrderExtInfo(orderDTO.getOrderNo(),extInfo.toJSONString());
                if(!responseMsg.isSuccess()){
                    // A failed update is raised as an exception and logged below; the order is
                    // already submitted, so the message is still committed.
                    ExceptionHandler.publish(responseMsg.getCode(),responseMsg.getMessage());
                }
            } catch (Exception e) {
                log.error("保存美团配送单ID失败, orderNo={}, mtPeisongId={}", orderDTO.getOrderNo(), response.getData().getMtPeisongId(), e);
            }

            log.info("MQ消费成功");
            return Action.CommitMessage;
        } catch (Exception ex) {
            // Any exception before a successful submission ends in redelivery.
            log.info("MQ消费异常", ex);
            return Action.ReconsumeLater;
        }

    }
}
