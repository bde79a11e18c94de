package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc;

import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.dto.ChannelOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.param.ChannelOrderParam;

import java.util.List;
import java.util.Map;

/**
 * Channel and physical stock operations in the inventory center.
 */
public interface InventoryCenterService {

    /**
     *  锁定渠道可售库存
     *
     * @param channelOrderParams 渠道相关
     * @return
     */
    String lockChannelSaleStock(List<ChannelOrderParam> channelOrderParams);

    /**
     *  释放渠道可售库存
     *
     * @param channelOrderParams 渠道相关
     * @return
     */
    String unLockChannelSaleStock(List<ChannelOrderParam> channelOrderParams);

    /**
     *  渠道发货占用实体可售库存
     *
     * @param channelOrderParam 渠道上下文
     * @return
     */
    ChannelOrderDTO pushChannelShopOrder(ChannelOrderParam channelOrderParam);

    /**
     * 渠道、门店查询可售库存
     * @param channelCode 渠道
     * @param shopCode 门店
     * @param skuCodes 商品列表
     * @return
     */
    Map<String,Integer> getSaleStockByChannelCodeAndShopCodeWithSkuCodes(String channelCode, String shopCode, List<String> skuCodes);



    /**
     *  渠道释放实体可售库存
     *
     * @param channelOrderParam 渠道相关
     * @return
     */
    String releaseChannelShopOrder(ChannelOrderParam channelOrderParam);


    /**
     * 渠道减少真实库存
     *
     * @param channelOrderParam 渠道相关
     * @return
     */
    Integer reduceRealwarehouseSockOrder(ChannelOrderParam channelOrderParam
    );

    /**
     * 渠道发货减少可用库存
     *
     * @param channelOrderParam
     * @return
     */
    ChannelOrderDTO reduceChannelShopOrder(ChannelOrderParam channelOrderParam);

    /**
     * 退单时增加渠道的库存
     * @param channelOrderParam
     * @return
     */
    Integer addRealwarehouseSockOrder(ChannelOrderParam channelOrderParam);
}
