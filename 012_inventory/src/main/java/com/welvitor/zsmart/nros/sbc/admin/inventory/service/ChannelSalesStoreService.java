/*
 * Declares the contract for channel sales stock: reading stock rows and their change records,
 * changing or transferring stock, and looking up channel codes, shop codes and channel groups by
 * SKU. Stock rows are read through the same ChannelSalesStockQuery in two forms, wrapped in
 * ResponseMsg or as a plain list. The lookup methods all return String-based sets or maps, so a
 * channel code from getChannelCodeBySkuCode can be passed, together with the same SKU, to the shop
 * and channel-group lookups.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockTransferParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockQuery;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ChannelSalesStoreService {

    /**
     * Wraps the rows in ResponseMsg, unlike getChannelSalesStock below, which takes the same query
     * type.
     */
    public ResponseMsg<List<ChannelSalesStockDTO>> getChannelSalesStocks(
            ChannelSalesStockQuery query);

    public ResponseMsg<List<ChannelSalesStockChangeRecordDTO>> queryChannelSalesStoreRecord(
            ChannelSalesStockChangeRecordQuery query);

    public Integer updateChannelSalesStock(ChannelSalesStockParam param);

    /**
     * Takes the same query type as getChannelSalesStocks, but the list comes back without the
     * ResponseMsg wrapper.
     */
    public List<ChannelSalesStockDTO> getChannelSalesStock(ChannelSalesStockQuery query);

    /**
     * Returns a Set, so each channel code appears at most once for the SKU.
     */
    public Set<String> getChannelCodeBySkuCode(String skuCode);

    public Set<String> getShopCodeBySkuCodeAndChannelCode(String skuCode, String channelCode);

    /**
     * All three arguments are plain Strings in the order channel code, SKU code, shop code, so
     * passing them in the wrong order still compiles.
     */
    public Map<String, List<String>> getChannelCodeWithSameVirtualWareHouseCode(
            String channelCode,
            String skuCode,
            String shopCode);

    /**
     * Returns a String rather than the Integer that updateChannelSalesStock returns.
     */
    public String channelSalesStockTransfer(ChannelSalesStockTransferParam param);

}
