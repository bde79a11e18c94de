/*
 * Builds a stock sync message from channel sales stock records and publishes it to the configured
 * topic and target through DefaultZMQProducer. sendEbusinessMessage filters first: a list of more
 * than one record is replaced by what getEbusinessChannelSales returns, a single record is kept
 * unless it is in a shop warehouse under channel "1", and nothing is sent when no record remains.
 * sendElectricity converts every record without filtering and always sends. Both map records with
 * getDataParamFromInvertory and wrap the list in a ChannelSalesSyncParam of content type
 * STOCK_SYNC.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.middleware.mq.producer;

import com.aliyun.openservices.ons.api.Producer;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultZMQProducer;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.ChannelSalesStockService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealWarehouseService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesSyncParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.Data;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.DataParam;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.sf.json.JSONObject;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ChannelStockSyncProducer {

    private static final Logger log = LoggerFactory.getLogger(ChannelStockSyncProducer.class);

    /**
     * Topic and target come from configuration and are used for every message this class sends.
     */
    @Value("${zmq.produce.inventory.topic}")
    private String topic;

    @Value("${zmq.produce.inventory.target}")
    private String target;
    @Autowired
    private DefaultZMQProducer mqProducer;

    @Autowired
    private ChannelSalesStockService channelSalesStockService;
    @Autowired
    private RealWarehouseService realWarehouseService;

    /**
     * 发送消息到电商平台
     *
     * @param channelSalesStockDTOList
     */
    public void sendEbusinessMessage(List<ChannelSalesStockDTO> channelSalesStockDTOList) {

        // The producer is obtained before the empty check, so it is fetched even when nothing is
        // sent.
        Producer producer = mqProducer.getProducer();
        if (CollectionUtils.isNotEmpty(channelSalesStockDTOList)) {
            List<DataParam> paramList = new ArrayList<>();
            if (channelSalesStockDTOList.size() > 1) {
                // Only the records returned by the service are converted; input records it leaves
                // out are not synced.
                List<ChannelSalesStockDTO> channelSalesStockDTOTempList = channelSalesStockService.getEbusinessChannelSales(channelSalesStockDTOList);
                if (CollectionUtils.isNotEmpty(channelSalesStockDTOTempList)) {
                    for (ChannelSalesStockDTO channelSalesStockTemp : channelSalesStockDTOTempList) {
                        paramList.add(getDataParamFromInvertory(channelSalesStockTemp));
                    }
                }
            } else {
                // 单条记录：门店仓且渠道为"1"时不同步
                ChannelSalesStockDTO channelSalesStockDTO = channelSalesStockDTOList.get(0);
                Boolean isShopWarehouse = realWarehouseService.isShopWareHouse(channelSalesStockDTO.getShopCode());
                // The record is sent if either condition fails: a shop warehouse under channel "2"
                // is sent, as is a non-shop warehouse under channel "1"; only a shop warehouse
                // under "1" is skipped.
                if (!isShopWarehouse || !"1".equals(channelSalesStockDTO.getChannelCode())) {
                    paramList.add(getDataParamFromInvertory(channelSalesStockDTO));
                }
            }
            // An empty paramList, after filtering or an empty service result, means no message is
            // built or sent.
            if (CollectionUtils.isNotEmpty(paramList) && paramList.size() > 0) {
                ChannelSalesSyncParam channelSalesSyncParam = new ChannelSalesSyncParam();
                Data data = new Data();
                data.setZtStockSyncRequestList(paramList);
                channelSalesSyncParam.setData(data);
                channelSalesSyncParam.setContent("库存数据同步");
                channelSalesSyncParam.setContentType("STOCK_SYNC");
                channelSalesSyncParam.setContentStatus("");
                // The parameter object is serialised with net.sf.json before being wrapped as an
                // NrosMQMessage.
                JSONObject msg = JSONObject.fromObject(channelSalesSyncParam);
                log.info("ChannelStockSyncProducer sendEbusinessMessage producer send MQ message : {}", msg);
                NrosMQMessage nrosMQMessage = NrosMQMessage.buildNrosMQMessage(msg, topic, target);
                mqProducer.sendMessage(producer, nrosMQMessage);
            }
        }
    }

    private DataParam getDataParamFromInvertory(ChannelSalesStockDTO channelSalesStockDTO) {
        DataParam dataParam = null;
        // A null record yields a null DataParam, and both callers add that null to the request
        // list unchanged.
        if (channelSalesStockDTO != null) {
            dataParam = new DataParam();
            dataParam.setProductNumber(channelSalesStockDTO.getSkuCode());
            dataParam.setQuantity(channelSalesStockDTO.getAvailableQty());
            dataParam.setSafetyStock(channelSalesStockDTO.getSafeQty());
            // The channel code is parsed as the numeric warehouse id, e.g. "1" becomes 1L; a
            // non-numeric code throws NumberFormatException out of the send method.
            dataParam.setWarehouseId(Long.parseLong(channelSalesStockDTO.getChannelCode()));
        }
        return dataParam;
    }


    /**
     * 发送消息到电商平台
     *
     * @param channelSalesStockDTOList
     */
    public void sendElectricity(List<ChannelSalesStockDTO> channelSalesStockDTOList) {
        Producer producer = mqProducer.getProducer();
        List<DataParam> dataParamList = new LinkedList<>();

        // Every record is converted with no filtering; an empty list still produces a message with
        // an empty request list, and a null list throws NullPointerException.
        for (ChannelSalesStockDTO channelSalesStockDTO : channelSalesStockDTOList) {
            dataParamList.add(getDataParamFromInvertory(channelSalesStockDTO));
        }
        ChannelSalesSyncParam channelSalesSyncParam = new ChannelSalesSyncParam();
        Data data = new Data();
        data.setZtStockSyncRequestList(dataParamList);
        channelSalesSyncParam.setData(data);
        channelSalesSyncParam.setContent("库存数据同步");
        channelSalesSyncParam.setContentType("STOCK_SYNC");
        channelSalesSyncParam.setContentStatus("");
        JSONObject msg = JSONObject.fromObject(channelSalesSyncParam);
        NrosMQMessage nrosMQMessage = NrosMQMessage.buildNrosMQMessage(msg, topic, target);
        // Unlike sendEbusinessMessage, the message is sent unconditionally and without logging its
        // content.
        mqProducer.sendMessage(producer, nrosMQMessage);
    }


}
