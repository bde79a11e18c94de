/*
 * Defines operations on channel sales stock, keyed by channel code, shop code and SKU code. Reads
 * cover single and batch lookups, DTO lists and paged queries. Writes cover lock-and-deduct,
 * release, unlock-and-sold, refund and transfer steps, manual and safety-stock edits, and a
 * change-message send. Reads take ChannelSalesStockQuery, order-driven writes take
 * ChannelOrderParam, and direct stock edits take ChannelSalesStockParam. Most writes return a
 * String or an Integer. Push and post-payment deduction return a ChannelOrderDTO, and the message
 * send returns nothing.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelOrderDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelOrderParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockTransferParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockQuery;

import java.util.List;
import java.util.Map;

public interface ChannelSalesStockService {

    /**
     * Single-SKU lookup that returns one Integer. The List-suffixed variant below uses the same
     * query type but returns a map from String keys to Integer values, covering several entries in
     * one call.
     */
    Integer getChannelStockByChannelCodeAndShopcodeAndSkuCode(ChannelSalesStockQuery channelSalesStockQuery);

    /**
     * Batch counterpart of the lookup above, taking one query object instead of a separate
     * argument per SKU.
     */
    Map<String, Integer> getChannelStockByChannelCodeAndShopcodeAndSkuCodeList(ChannelSalesStockQuery query);

    /**
     * Sale-stock pair with the same shape as the channel-stock pair above, but it reads a separate
     * figure, so the two pairs are not interchangeable.
     */
    Integer getSaleStockByChannelCodeAndShopcodeAndSkuCode(ChannelSalesStockQuery channelSalesStockQuery);

    /**
     * Unlike the batch channel-stock method, its name speaks of SKU codes carried in the query,
     * but it also returns a String-keyed map.
     */
    Map<String, Integer> getSaleStockByChannelCodeAndShopcodeWithSkuCodes(ChannelSalesStockQuery query);

    /**
     * Returns whole ChannelSalesStockDTO rows rather than bare numbers, for callers that need more
     * than the quantity.
     */
    List<ChannelSalesStockDTO> getChannelSaleStocks(ChannelSalesStockQuery query);

    /**
     * 统计渠道库存中需要进行销售同步的数量
     *
     * @return Integer
     */
    Integer getCounts(ChannelSalesStockQuery query);

    /**
     * Single-order form of batchLockAndDecrByShopCodeAndSkuCode, taking one ChannelOrderParam and
     * returning a String.
     */
    String lockAndDecrByShopCodeAndSkuCode(ChannelOrderParam channelOrderParam);

    /**
     * 批量同步扣减渠道sku的可用库存锁定库存
     *
     * @param channelOrderParams
     * @return
     */
    String batchLockAndDecrByShopCodeAndSkuCode(List<ChannelOrderParam> channelOrderParams);


    /**
     * Returns a ChannelOrderDTO rather than a String, like reduceSalesStockAfterPayment.
     */
    ChannelOrderDTO pushChannelShopOrder(ChannelOrderParam channelOrderParam);

    /**
     * Release takes the same ChannelOrderParam type as the push above.
     */
    String releaseChannelShopOrder(ChannelOrderParam channelOrderParam);

    /**
     * This method and unlockAndSoldByShopCodeAndSkuCode take ChannelSalesStockParam, not
     * ChannelOrderParam, unlike the order-level lock and refund methods.
     */
    String lockByShopCodeAndSkuCode(ChannelSalesStockParam channelSalesStockParam);

    String unlockAndSoldByShopCodeAndSkuCode(ChannelSalesStockParam channelSalesStockParam);

    /**
     * 归还实物仓可用库存和渠道虚拟仓可用库存
     *
     * @param channelOrderParam
     * @return
     */
    String unlockAndRefundByShopCodeAndSkuCode(ChannelOrderParam channelOrderParam);

    /**
     * 批量归还库存
     *
     * @param channelOrderParams
     * @return
     */
    String batchuUnlockAndRefundByShopCodeAndSkuCode(List<ChannelOrderParam> channelOrderParams);

    /**
     * 订单退款事件
     *
     * @param channelSalesStockParam
     * @return
     */
    String refundSoldByShopCodeAndSkuCode(ChannelSalesStockParam channelSalesStockParam);

    /**
     * 手动调整渠道成数
     *
     * @param channelSalesStockParam
     * @return
     */
    Integer updateChannelSalesStock(ChannelSalesStockParam channelSalesStockParam);

    /**
     * 根据workOrderCode indexList 查询
     * @param channelSalesStockQuery
     * @return
     */
    List<ChannelSalesStockDTO> getChannelSalesStock(ChannelSalesStockQuery channelSalesStockQuery);

    /**
     * 渠道商品可用库存转调
     *
     * @param channelSalesStockTransferParam
     * @return
     */
    String channelSalesStockTransfer(ChannelSalesStockTransferParam channelSalesStockTransferParam);

    /**
     * 新增渠道可用库存
     *
     * @param channelSalesStockParam
     * @return
     */
    Integer addchannelSalesStock(ChannelSalesStockParam channelSalesStockParam);

    /**
     * 根据条件分页查询渠道可用库存
     *
     * @param channelSalesStockQuery
     * @return
     */
    PageInfo<ChannelSalesStockDTO> getChannelSalesStockByPage(ChannelSalesStockQuery channelSalesStockQuery);

    /**
     * 无货预警定时器
     *
     * @return
     */
    Integer inventoryWarning();

    /**
     * 订单中心支付完成后下发库存
     *
     * @param channelOrderParam
     * @return
     */
    ChannelOrderDTO reduceSalesStockAfterPayment(ChannelOrderParam channelOrderParam);

    /**
     * 更新渠道库存安全库存
     * @param param
     * @return
     */
    Integer updateChannelSafeStock(ChannelSalesStockParam param);

    /**
     * 发送渠道库存变更MQ
     * @param channelSalesStockParam
     */
    void sendSalesStockMQ(ChannelSalesStockParam channelSalesStockParam);
    
    /**
     * 获取渠道库存
     * @param channelSalesStockDTOS
     * @return
     */
    List<ChannelSalesStockDTO> getEbusinessChannelSales(List<ChannelSalesStockDTO> channelSalesStockDTOS);
}
