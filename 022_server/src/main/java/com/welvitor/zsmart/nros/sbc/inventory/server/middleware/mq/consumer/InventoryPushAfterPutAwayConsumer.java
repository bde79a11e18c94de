/*
 * Turns product put-away messages into channel sales-stock pushes. doBusinesses filters by message
 * tag, then content type and action. pushInventoryAfterPutaway then asks getItemInfo for one
 * ChannelSalesStockParam per SKU code found in the message's data. It sends each one through the
 * ChannelSalesStockService bean taken from the Spring context. A failure while pushing returns
 * ReconsumeLater; every other outcome commits the message.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.middleware.mq.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.ConsumeContext;
import com.aliyun.openservices.ons.api.Message;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.base.zmq.consumer.AbstractZMQHandler;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.ChannelSalesStockService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.ItemTypeEnum;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 商品入库后推送库存消息 消费者
 */
@Component
public class InventoryPushAfterPutAwayConsumer extends AbstractZMQHandler {
    private static final Logger log = LoggerFactory.getLogger(InventoryPushAfterPutAwayConsumer.class);
    private String charset = "UTF-8";
    private static final String GOODS_TAG = "electronicPlatform";
    private static final String CONTENT_TYPE = "PRODUCT_DATA_SYNC";
    private static final String ACTION = "add";

    @Override
    public Action doBusinesses(NrosMQMessage anyoMsg, ConsumeContext consumeContext) {
        try {
            Message msg = anyoMsg.getMqMessage();
            String msgBody = new String(msg.getBody(), Charset.forName(charset));
            JSONObject msgObject = JSONObject.parseObject(msgBody);
            // The body is parsed before the tag is checked, so a malformed body on any tag ends in
            // the outer catch and is committed.
            if (!GOODS_TAG.equals(msg.getTag())) {
                return Action.CommitMessage;
            }

            logger.info("InventoryPushAfterPutAwayConsumer onMessage start : {}", msgObject);

            //contentType: 消息类型 PRODUCT_DATA_SYNC是商品同步
            String msgContentType = msgObject.getString("contentType");

            //action: 行为 add是新增
            String msgActionType = msgObject.getString("action");

            // Both fields must be non-empty; a message missing either is acknowledged with a
            // warning and not processed further.
            if (StringUtils.isEmpty(msgContentType) || StringUtils.isEmpty(msgActionType)) {
                logger.warn("库存推送消息内容不正确,请检查ContentType和Action, {}", msgObject);
                return Action.CommitMessage;
            }

            // Messages with any other content type or action fall through and are committed
            // without a push.
            if (CONTENT_TYPE.equals(msgContentType) && ACTION.equals(msgActionType)) {
                try {
                    pushInventoryAfterPutaway(msgObject);
                } catch (Exception e) {
                    log.error("InventoryPushAfterPutAwayConsumer push stock failed : {}", e);
                    // Redelivery repeats the whole message, so params already sent before the
                    // failure are sent again.
                    return Action.ReconsumeLater;
                }
            }

        } catch (Exception e) {
            // 给业务异常放行
            log.error("InventoryPushAfterPutAwayConsumer onMessage failed : {}", e);
        }
        // Every other path acknowledges the message, including failures caught above, so those
        // are never redelivered; a failed stock push is returned for redelivery.
        return Action.CommitMessage;
    }

    private void pushInventoryAfterPutaway(JSONObject msgObject) {
        List<ChannelSalesStockParam> channelSalesStockParams = getItemInfo(msgObject);
        if (CollectionUtils.isNotEmpty(channelSalesStockParams)) {
            // The service is looked up from the Spring context on each call instead of being
            // injected into this component.
            ChannelSalesStockService channelSalesStockService = SpringContextUtils.getBean(ChannelSalesStockService.class);
            channelSalesStockParams.forEach(channelSalesStockParam -> {
                channelSalesStockService.sendSalesStockMQ(channelSalesStockParam);
            });
        }
    }

    /**
     * Builds the param list from data.skuList, reading only its first entry. Example: type equal
     * to COMMON_GOODS_TYPE with skuNumber "A1" gives one param with skuCode "A1"; another type
     * with children "B1" and "B2" gives two params. Any exception, such as a null type or a
     * missing skuNumber, is logged and the list built so far is returned. Parsing problems
     * therefore never lead to redelivery.
     */
    private List<ChannelSalesStockParam> getItemInfo(JSONObject msgObject) {
        List<ChannelSalesStockParam> channelSalesStockParams = new ArrayList<>();
        ChannelSalesStockParam channelSalesStockParam = null;
        if (msgObject != null && msgObject.containsKey("data")) {
            try {
                JSONObject jsonObject = msgObject.getJSONObject("data");
                if (null != jsonObject) {
                    channelSalesStockParam = new ChannelSalesStockParam();
                    // In the common-goods branch this code is overwritten by the first sku's
                    // skuNumber; in the other branch this object is never added to the list.
                    if (jsonObject.containsKey("productNumber")) {
                        channelSalesStockParam.setSkuCode(jsonObject.getString("productNumber"));
                    }
                    if (jsonObject.containsKey("skuList")) {
                        JSONArray skuArray = jsonObject.getJSONArray("skuList");
                        // Serializing and re-parsing turns the JSONArray into a List of Map
                        // entries, so each entry and its children can be read by key.
                        List<Map> skuMapList = (List<Map>) JSON.parseObject(JSON.toJSONString(skuArray), List.class);
                        // 普通商品取自身skuNumber，其他类型取children中的skuNumber
                        if (CollectionUtils.isNotEmpty(skuMapList)) {
                            // A missing type yields null, and the intValue call below throws; the
                            // catch absorbs it and an empty list is returned.
                            Integer type = (Integer) skuMapList.get(0).get("type");
                            if (ItemTypeEnum.COMMON_GOODS_TYPE.getValue() == type.intValue()) {
                                channelSalesStockParam.setSkuCode(skuMapList.get(0).get("skuNumber").toString());
                                channelSalesStockParams.add(channelSalesStockParam);
                            } else {
                                // Each child gets its own new param. A child without skuNumber
                                // throws mid-loop, and the children already added are kept.
                                List<Map> childrenList = (List<Map>) skuMapList.get(0).get("children");
                                if (CollectionUtils.isNotEmpty(childrenList)) {
                                    for (Map childrenMap : childrenList) {
                                        channelSalesStockParam = new ChannelSalesStockParam();
                                        channelSalesStockParam.setSkuCode(childrenMap.get("skuNumber").toString());
                                        channelSalesStockParams.add(channelSalesStockParam);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                log.error("InventoryPushAfterPutAwayConsumer getItemInfo exception : {}", e);
            }
        }
        // The list is empty when data is absent or not an object, when skuList is missing or
        // empty, or when there are no children.
        return channelSalesStockParams;
    }
}
