/*
 * Wraps remote channel sales stock calls behind the ChannelSalesStoreService contract, adding
 * debug logging of each request and a uniform failure path. Four methods forward to the proxy,
 * check isSuccess, log and publish one error code on an unsuccessful reply and another on any
 * exception, then return the reply or its data. The two sku lookups build a query, reuse
 * getChannelSalesStock and reduce the rows to distinct channel or shop codes. The shared warehouse
 * lookup calls the sync relation service twice: first to find the virtual warehouse of the given
 * channel, shop and sku, then to list every relation on that warehouse.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin;

import com.google.common.collect.Maps;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.JsonUtil;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.ChannelSalesStoreService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.VirtualChannelStockSyncRelationService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin.proxy.ChannelSalesStoreServiceProxy;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualChannelStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockTransferParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualChannelStockSyncRelationQuery;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 渠道销售库存服务
 */
@Service
public class ChannelSalesStoreServiceImpl implements ChannelSalesStoreService {

    /**
     * Shared static logger; requests and replies are serialized to JSON only for these debug and
     * error lines.
     */
    private static final Logger log = LoggerFactory.getLogger(ChannelSalesStoreServiceImpl.class);

    /**
     * Remote inventory proxy through which all stock reads, updates and transfers in this class
     * pass.
     */
    @Autowired
    private ChannelSalesStoreServiceProxy channelSalesStoreServiceProxy;

    /**
     * Used only by getChannelCodeWithSameVirtualWareHouseCode, where its replies are read without
     * a success check.
     */
    @Autowired
    private VirtualChannelStockSyncRelationService virtualChannelStockSyncRelationService;

    /**
     * 分页查询渠道销售库存
     * 
     * @param channelSalesStockQuery
     */
    @Override
    public ResponseMsg<List<ChannelSalesStockDTO>> getChannelSalesStocks(ChannelSalesStockQuery channelSalesStockQuery) {

        // Stays null if the proxy call throws, so a caller can get null back when publish returns
        // instead of throwing.
        ResponseMsg<List<ChannelSalesStockDTO>> responseMsg = null;
        log.debug("Begin getChannelSalesStocks:{}", JsonUtil.bean2JsonStr(channelSalesStockQuery));
        try {
            // A null reply makes isSuccess throw NullPointerException, which lands in the catch
            // below and is reported under the exception code, not the failure code.
            responseMsg = channelSalesStoreServiceProxy.getChannelSalesStockByPage(channelSalesStockQuery);
            if (!responseMsg.isSuccess()) {
                log.error("getChannelSalesStocks failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                // This call sits inside the try, so if publish throws, the catch below receives
                // that exception and publishes the second code with it as the cause.
                ExceptionHandler.publish("NROS-SBC-INV-6001",
                    "\u67e5\u8be2\u6e20\u9053\u9500\u552e\u5e93\u5b58\u5206\u9875\u5931\u8d25");
            }

        } catch (Exception e) {
            log.error("getChannelSalesStocks exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-6002",
                "\u67e5\u8be2\u6e20\u9053\u9500\u552e\u5e93\u5b58\u5206\u9875\u5f02\u5e38", e);
        }
        // When an unsuccessful reply does not end in a throw, the reply itself is returned, so the
        // caller still sees its failure flag.
        return responseMsg;
    }

    /**
     * 渠道销售库存变更记录查询
     * 
     * @param channelSalesStockChangeRecordQuery
     */
    @Override
    public ResponseMsg<List<ChannelSalesStockChangeRecordDTO>> queryChannelSalesStoreRecord(
        ChannelSalesStockChangeRecordQuery channelSalesStockChangeRecordQuery) {

        ResponseMsg<List<ChannelSalesStockChangeRecordDTO>> responseMsg = null;
        log.debug("Begin queryChannelSalesStoreRecord:{}", JsonUtil.bean2JsonStr(channelSalesStockChangeRecordQuery));

        try {
            // Same pattern as the paging query: a thrown call or null reply ends on the 6004 path,
            // an unsuccessful reply on 6003.
            responseMsg =
                channelSalesStoreServiceProxy.queryChannelStoreChangeRecordList(channelSalesStockChangeRecordQuery);
            if (!responseMsg.isSuccess()) {
                log.error("queryChannelSalesStoreRecord failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-6003",
                    "\u67e5\u8be2\u6e20\u9053\u9500\u552e\u5e93\u5b58\u8bb0\u5f55\u5931\u8d25");
            }
        } catch (Exception e) {
            log.error("queryChannelSalesStoreRecord exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-6004",
                "\u67e5\u8be2\u6e20\u9053\u9500\u552e\u5e93\u5b58\u8bb0\u5f55\u5f02\u5e38", e);
        }
        return responseMsg;
    }

    /*
     * 修改渠道销售库存
     *
     * @param channelSalesStockParam
     */
    @Override
    public Integer updateChannelSalesStock(ChannelSalesStockParam channelSalesStockParam){
        // Stays null if the call throws before getData is reached.
        Integer updateNum = null;
        log.debug("Begin updateChannelSalesStock:{}", JsonUtil.bean2JsonStr(channelSalesStockParam));

        try {
            ResponseMsg<Integer> responseMsg = channelSalesStoreServiceProxy.updateChannelStore(channelSalesStockParam);
            if (!responseMsg.isSuccess()) {
                log.error("updateChannelSalesStock failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-6005",
                    "\u66f4\u65b0\u6e20\u9053\u9500\u552e\u5e93\u5b58\u5931\u8d25");
            }

            // Reached even after the failure branch if publish returns, so the data of an
            // unsuccessful reply is passed back as the update count.
            updateNum= responseMsg.getData();
        }catch(Exception e){
            log.error("updateChannelSalesStock exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-6006",
                "\u66f4\u65b0\u6e20\u9053\u9500\u552e\u5e93\u5b58\u5f02\u5e38", e);
        }
        return updateNum;
    }

    /**
     * 获取渠道销售库存
     *
     * @param channelSalesStockQuery
     */
    @Override
    public List<ChannelSalesStockDTO> getChannelSalesStock(ChannelSalesStockQuery channelSalesStockQuery){

        // Null here is what the sku lookups below treat the same as an empty result.
        List<ChannelSalesStockDTO>  channelSalesStockDTOS= null;
        log.debug("Begin getChannelSalesStock:{}", JsonUtil.bean2JsonStr(channelSalesStockQuery));
        try {
            ResponseMsg<List<ChannelSalesStockDTO>>  responseMsg = channelSalesStoreServiceProxy.getChannelSalesStock(channelSalesStockQuery);
            if (!responseMsg.isSuccess()) {
                log.error("getChannelSalesStock failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-6007",
                    "\u83b7\u53d6\u6e20\u9053\u9500\u552e\u5e93\u5b58\u5931\u8d25");
            }

            // As with the update, an unsuccessful reply whose publish returns still yields its
            // data, possibly null.
            channelSalesStockDTOS= responseMsg.getData();

        }catch(Exception e){
            log.error("getChannelSalesStock exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-6008",
                "\u83b7\u53d6\u6e20\u9053\u9500\u552e\u5e93\u5b58\u5f02\u5e38", e);
        }
        return channelSalesStockDTOS;
    }

    /**
     * 根据sku编码获取渠道编码
     * 
     * @param skuCode
     */
    @Override
    public Set<String> getChannelCodeBySkuCode(String skuCode) {
        // Starts as an empty set so a null or empty stock list gives an empty result rather than
        // null.
        Set<String> chanelCodeSet = new HashSet<String>();

        ChannelSalesStockQuery query = new ChannelSalesStockQuery();
        query.setSkuCode(skuCode);
        // Only the sku filter is set, so rows for every channel and shop of that sku come back.
        List<ChannelSalesStockDTO> channelSalesStockDTOS = getChannelSalesStock(query);
        if (CollectionUtils.isNotEmpty(channelSalesStockDTOS)) {
            // toSet collapses repeats: rows (C1,S1), (C1,S2), (C2,S1) give {C1, C2}.
            chanelCodeSet =
                channelSalesStockDTOS.stream().map(channelSalesStockDTO -> channelSalesStockDTO.getChannelCode())
                    .collect(Collectors.toSet());
        }
        return chanelCodeSet;
    }

    /**
     * 根据sku编码和渠道编码获取店铺编码
     * 
     * @param skuCode
     * @param channelCode
     */
    @Override
    public Set<String> getShopCodeBySkuCodeAndChannelCode(String skuCode, String channelCode) {
        Set<String> shopCodeSet = new HashSet<String>();

        ChannelSalesStockQuery query = new ChannelSalesStockQuery();
        query.setSkuCode(skuCode);
        // Both filters narrow the rows to one sku within one channel, leaving only the shop
        // dimension to vary.
        query.setChannelCode(channelCode);
        List<ChannelSalesStockDTO> channelSalesStockDTOS = getChannelSalesStock(query);
        if (CollectionUtils.isNotEmpty(channelSalesStockDTOS)) {
            // Rows for the sku in channel C1 with shops S1, S1, S2 give {S1, S2}.
            shopCodeSet =
                channelSalesStockDTOS.stream().map(channelSalesStockDTO -> channelSalesStockDTO.getShopCode())
                    .collect(Collectors.toSet());
        }
        return shopCodeSet;

    }

    /**
     * 查找与给定渠道共用同一虚仓的其他渠道，返回渠道编码到店铺编码列表的映射
     */
    @Override
    public Map<String, List<String>> getChannelCodeWithSameVirtualWareHouseCode(String channelCode, String shopCode,
        String skuCode) {
        // Keyed by channel code other than the given one, each value holding that channel's
        // distinct shop codes in first-seen order.
        Map<String, List<String>> rerurnMap = Maps.newHashMap();
        VirtualChannelStockSyncRelationQuery query = new VirtualChannelStockSyncRelationQuery();
        query.setChannelCode(channelCode);
        query.setShopCode(shopCode);
        query.setSkuCode(skuCode);
        // No try or isSuccess check here: a null reply throws NullPointerException straight to the
        // caller.
        ResponseMsg<List<VirtualChannelStockSyncRelationDTO>> responseMsg = virtualChannelStockSyncRelationService.getSyncRelation(query);
        List<VirtualChannelStockSyncRelationDTO> virtualChannelStockSyncRelationDTOS = responseMsg.getData();

        if (CollectionUtils.isNotEmpty(virtualChannelStockSyncRelationDTOS)) {
            // Only the first relation's warehouse is used; if the channel, shop and sku map to
            // more than one warehouse, the rest are ignored.
            String virtualWareHouseCode = virtualChannelStockSyncRelationDTOS.get(0).getVirtualWarehouseCode();
            VirtualChannelStockSyncRelationQuery queryTemp = new VirtualChannelStockSyncRelationQuery();
            queryTemp.setVirtualWarehouseCode(virtualWareHouseCode);
            // Filtered by warehouse alone, so this returns relations for every channel, shop and
            // sku on it, including the given channel.
            ResponseMsg<List<VirtualChannelStockSyncRelationDTO>> responseMsgTemp = virtualChannelStockSyncRelationService.getSyncRelation(queryTemp);
            List<VirtualChannelStockSyncRelationDTO> virtualChannelStockSyncRelationDTOList = responseMsgTemp.getData();
            if (CollectionUtils.isNotEmpty(virtualChannelStockSyncRelationDTOList)) {

                virtualChannelStockSyncRelationDTOList.forEach(virtualChannelStockSyncRelationDTO -> {
                    // StringUtils.equals is null-safe; with a null channelCode only rows whose
                    // channel code is also null are excluded.
                    if (!StringUtils.equals(channelCode, virtualChannelStockSyncRelationDTO.getChannelCode())) {
                        // This new list is kept only for a channel not yet in the map; for a known
                        // channel it is replaced by the stored list.
                        List<String> shopCodeList = new ArrayList<String>();
                        if (rerurnMap.containsKey(virtualChannelStockSyncRelationDTO.getChannelCode())){
                            shopCodeList = rerurnMap.get(virtualChannelStockSyncRelationDTO.getChannelCode());
                            // Keeps shop codes distinct per channel: relations (C2,S2), (C2,S2),
                            // (C2,S3) with given channel C1 give {C2: [S2, S3]}.
                            if (!shopCodeList.contains(virtualChannelStockSyncRelationDTO.getShopCode())){
                                shopCodeList.add(virtualChannelStockSyncRelationDTO.getShopCode());
                            }
                        }else{
                            shopCodeList.add(virtualChannelStockSyncRelationDTO.getShopCode());
                        }

                        // Needed to store the list for a new key; for an existing key it puts back
                        // the same list already mutated in place.
                        rerurnMap.put(virtualChannelStockSyncRelationDTO.getChannelCode(), shopCodeList);
                    }
                });
            }
        }

        return rerurnMap;
    }

    /**
     * 渠道销售库存调拨
     * 
     * @param channelSalesStockTransferParam
     */
    @Override
    public String channelSalesStockTransfer(ChannelSalesStockTransferParam channelSalesStockTransferParam) {
        // Defaults to an empty string, unlike the other methods' null, so a thrown call whose
        // publish returns gives the caller "".
        String resultStr = "";
        log.debug("Begin channelSalesStockTransfer:{}", JsonUtil.bean2JsonStr(channelSalesStockTransferParam));

        try {
            ResponseMsg<String> responseMsg =
                channelSalesStoreServiceProxy.channelSalesStockTransfer(channelSalesStockTransferParam);
            if (!responseMsg.isSuccess()) {
                log.error("channelSalesStockTransfer failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-6009",
                    "\u6e20\u9053\u9500\u552e\u5e93\u5b58\u8c03\u62e8\u5931\u8d25");
            }

            // May overwrite the default with null when the reply carries no data.
            resultStr = responseMsg.getData();
        } catch (Exception e) {
            log.error("channelSalesStockTransfer exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-6010",
                "\u6e20\u9053\u9500\u552e\u5e93\u5b58\u8c03\u62e8\u5f02\u5e38", e);
        }
        return resultStr;
    }
}
