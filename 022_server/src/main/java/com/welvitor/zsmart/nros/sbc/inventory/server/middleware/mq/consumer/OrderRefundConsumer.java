/*
 * Consumes order messages from the queue and, for messages whose "type" is 2, releases the channel
 * shop stock held by that order. doBusinesses decodes the body and passes the JSON to msqHandle,
 * which builds a ChannelOrderParam through constructParam and constructSplitOrder and hands it to
 * the ChannelSalesStockService bean. Any exception on the way makes the broker redeliver the
 * message later; otherwise the message is committed whatever the service returned.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.middleware.mq.consumer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.ConsumeContext;
import com.aliyun.openservices.ons.api.Message;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.base.zmq.consumer.AbstractZMQHandler;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.ChannelSalesStockService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelOrderParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSplitOrderParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.OrderSkuParam;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class OrderRefundConsumer extends AbstractZMQHandler {

    private static final Logger log = LoggerFactory.getLogger(OrderRefundConsumer.class);

    @Override
    public Action doBusinesses(NrosMQMessage anyoMsg, ConsumeContext consumeContext) {

        try {
            Message msg = anyoMsg.getMqMessage();
            // The body bytes are decoded as UTF-8 before fastjson parses them, so a body that is
            // not valid JSON throws here and leads to a redelivery.
            String msgBody = new String(msg.getBody(), Charset.forName("UTF-8"));
            JSONObject msgObject = JSONObject.parseObject(msgBody);
            logger.info("OrderRefundConsumer onMessage start : {}", msgObject);
            String result = msqHandle(msgObject);
            // The service result only decides whether a success line is logged: "0" logs success,
            // and any other value, including null, still falls through to commit.
            if (StringUtils.isNotEmpty(result) && StringUtils.isNotBlank(result) && "0".equals(result)) {
                logger.info("OrderRefundConsumer onMessage success :{}", msgObject);
            }
        } catch (Exception e) {
            // Returning ReconsumeLater instead of CommitMessage asks the broker to deliver the
            // same message again, so a failing message is retried.
            e.printStackTrace();
            //如果异常，不允许返回CommitMessage，稍后重新消费
            return Action.ReconsumeLater;
        }
        // Messages with a type other than 2 also reach this line with a null result, so they are
        // acknowledged without any stock change.
        return Action.CommitMessage;
    }

    private String msqHandle(JSONObject msgObject) {

        String reslut = null;
        // getIntValue yields 0 when "type" is missing, so such messages are skipped like any other
        // non-2 type.
        if (2 == msgObject.getIntValue("type")) {
            ChannelOrderParam param = null;
            param = constructParam(msgObject);
            // The service bean is fetched from the Spring context on each message instead of being
            // injected into this component.
            ChannelSalesStockService channelSalesStockService = SpringContextUtils.getBean(ChannelSalesStockService.class);
            reslut = channelSalesStockService.releaseChannelShopOrder(param);
        }
        return reslut;
    }

    private ChannelOrderParam constructParam(JSONObject jsonObject) {

        ChannelOrderParam param = new ChannelOrderParam();
        param.setShopCode(jsonObject.getString("shopCode"));
        // The message key "channelId" supplies the channel code of the order.
        param.setChannelCode((jsonObject.getString("channelId")));
        // A missing deliveryType becomes 0 through getIntValue.
        param.setDeliveryType(jsonObject.getIntValue("deliveryType"));
        param.setOrderNo(jsonObject.getString("orderNo"));
        JSONArray childOrderBOList = jsonObject.getJSONArray("childOrderBOList");
        ChannelSplitOrderParam channelSplitOrderParam;
        List<ChannelSplitOrderParam> channelSplitOrders = new ArrayList<>();
        JSONObject childOrderBO = null;
        // Each element of childOrderBOList yields one split order, in array order, so two child
        // orders give two entries in channelSplitOrders.
        if (null != childOrderBOList && childOrderBOList.size() > 0) {
            for (Object o : childOrderBOList) {
                // Each element is cast to JSONObject, so a non-object element throws
                // ClassCastException and the message is retried.
                childOrderBO = (JSONObject) o;
                channelSplitOrderParam = constructSplitOrder(childOrderBO);
                channelSplitOrders.add(channelSplitOrderParam);
            }
        } else {
            // 无子订单时，以主订单本身作为拆分单
            channelSplitOrderParam = constructSplitOrder(jsonObject);
            channelSplitOrders.add(channelSplitOrderParam);
        }
        param.setChannelSplitOrders(channelSplitOrders);
        return param;
    }

    private ChannelSplitOrderParam constructSplitOrder(JSONObject jsonObject) {

        ChannelSplitOrderParam channelSplitOrderParam = new ChannelSplitOrderParam();
        channelSplitOrderParam.setRealWarehouseCode(jsonObject.getString("warehouseCode"));
        channelSplitOrderParam.setRealwarehouseOutRecordCode(jsonObject.getString("outRecordCode"));
        JSONArray orderSkuQtys = jsonObject.getJSONArray("orderLineList");
        List<OrderSkuParam> orderSkuQtyList = new ArrayList<>();
        // When orderLineList is absent or empty, setOrderSkuQty is never called and the split
        // order carries no SKU list.
        if (null != orderSkuQtys && orderSkuQtys.size() > 0) {
            for (Object orderSkuQty : orderSkuQtys) {
                JSONObject o = (JSONObject) orderSkuQty;
                OrderSkuParam orderSkuParam = new OrderSkuParam();
                // A line without skuUnitQuantity gets a quantity of 0.
                orderSkuParam.setQty(o.getIntValue("skuUnitQuantity"));
                orderSkuParam.setSkuCode(o.getString("skuCode"));
                orderSkuQtyList.add(orderSkuParam);
            }
            channelSplitOrderParam.setOrderSkuQty(orderSkuQtyList);
        }
        return channelSplitOrderParam;
    }
}
