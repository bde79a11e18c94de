/*
 * Updates stored order lines with item-center SKU details for an order sent in a message. The
 * UTF-8 JSON body is parsed into an OrderBO and the SKU codes of its lines are collected. Those
 * codes go to one ItemCenterService lookup. Each returned SKU's sale unit, standard and sale-unit
 * id are then written to the matching stored line. The message is committed only after every
 * returned SKU updates a row. A zero-row update or any exception asks for redelivery.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.consumer;

import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.ConsumeContext;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.base.zmq.consumer.AbstractZMQHandler;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.ItemCenterService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.dto.SkuInfoDTO;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderLineRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ItemStandardConsumer extends AbstractZMQHandler {

    private static final Logger log = LoggerFactory.getLogger(ItemStandardConsumer.class);

    @Override
    public Action doBusinesses(NrosMQMessage anyoMsg, ConsumeContext consumeContext) {

        // Both collaborators are looked up from the Spring context on every message rather than
        // held in fields.
        ItemCenterService itemCenterService = SpringContextUtils.getBean(ItemCenterService.class);
        OrderLineRepository orderLineRepository = SpringContextUtils.getBean(OrderLineRepository.class);

        try {
            byte[] contentBytes = anyoMsg.getMqMessage().getBody();

            String contentStr = new String(contentBytes, "UTF-8");
            // Without this class map, json-lib would not build the orderLineList elements as
            // OrderLineBean, and the loop below would fail.
            Map<String, Class> map = new HashMap<>();
            map.put("orderLineList", OrderLineBean.class);
            JSONObject jsonObject = JSONObject.fromObject(contentStr);
            OrderBO orderBO = (OrderBO)JSONObject.toBean(jsonObject, OrderBO.class, map );

            // A missing orderLineList makes this loop throw, which the catch turns into a
            // redelivery; SKU codes are passed on as they come, duplicates included.
            List<OrderLineBean> orderLineList = orderBO.getOrderLineList();
            List<String> skuCodes = new ArrayList();
            for (OrderLineBean bean: orderLineList) {
                skuCodes.add(bean.getSkuCode());
            }
            List<SkuInfoDTO> skuInfoDTOList = itemCenterService.getSkuInfo(skuCodes);

            // Updates run one SKU at a time, so rows updated before a zero-row update stay
            // changed. A redelivery simply writes them again.
            for (SkuInfoDTO skuInfoDTO : skuInfoDTOList) {
                OrderLineBean orderLineBean = new OrderLineBean();
                // A fastjson object, separate from the json-lib parser above, carries saleUnit and
                // standard into the line's extItem.
                com.alibaba.fastjson.JSONObject extItem = new com.alibaba.fastjson.JSONObject();

                extItem.put("saleUnit", skuInfoDTO.getSaleUnit());
                extItem.put("standard",skuInfoDTO.getStandard());
                orderLineBean.setOrderNo(orderBO.getOrderNo());
                orderLineBean.setExtItem(extItem);
                orderLineBean.setUnitId(skuInfoDTO.getSaleUnitId());
                orderLineBean.setSkuCode(skuInfoDTO.getSkuCode());

                // The order is sent before its sync commits: while its lines are not stored yet, the
                // message is consumed again later.
                if (orderLineRepository.updateSkuInfo(orderLineBean) == 0) {
                    return Action.ReconsumeLater;
                }
            }

            return Action.CommitMessage;

        }catch (Exception e) {
            return Action.ReconsumeLater;
        }
    }
}
