/*
 * MyBatis mapper for channel sellable stock rows. Beyond the BaseMapper operations, it adds
 * updates matched by shop code and SKU code, some taking one ChannelSalesStockDO and some taking a
 * list as a batch, plus a warning count and a store clear.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.inventory.server.dao.BaseMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.ChannelSalesStockDO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 渠道可售库存DAO
 */
@Mapper
public interface ChannelSalesStockDOMapper extends BaseMapper<ChannelSalesStockDO> {

    int updateLockByShopCodeAndSkuCode(ChannelSalesStockDO channelSalesStockDO);

    int updateUnlockAndRefundByShopCodeAndSkuCode(ChannelSalesStockDO channelSalesStockDO);
    int updateRefundSoldByShopCodeAndSkuCode(ChannelSalesStockDO channelSalesStockDO);
    /**
     * List variants send the whole batch in a single call; the int is the row count the mapped
     * statement reports.
     */
    int updateBatchRefundSoldByShopCodeAndSkuCode(List<ChannelSalesStockDO> channelSalesStockDOList);

    int updateUnlockAndSoldByShopCodeAndSkuCode(ChannelSalesStockDO channelSalesStockDO);
    int updateBatchUnlockAndSoldByShopCodeAndSkuCode(List<ChannelSalesStockDO> channelSalesStockDOList);
    int updateBatchAvailableAndSoldByShopCodeAndSkuCode(List<ChannelSalesStockDO> channelSalesStockDOList);

    int updateIncreaseAvailableQty(ChannelSalesStockDO channelSalesStockDO);

    int updateReduceAvailableQty(ChannelSalesStockDO channelSalesStockDO);

    /**
     * 预警库存商品SKU数量计算
     */
    int inventoryWarning();

    //清空门店库存
    int cleanChannelStore(ChannelSalesStockDO channelSalesStockDO);

}
