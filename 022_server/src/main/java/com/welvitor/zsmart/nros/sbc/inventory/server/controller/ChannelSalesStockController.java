/*
 * Exposes the channel sales stock REST contract by handing each call to the channel sales stock
 * service or, for the change-record list, to the change record service. Simple calls wrap the
 * service result with ResponseMsg.buildSuccess, while the two list queries that page their results
 * go through Pages.of so the response also carries page index, size and total. Lookups by channel
 * and shop first build a query through the shared helper and then add the SKU filter. The
 * controller holds no state besides the two injected services.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.ChannelSalesStockChangeRecordService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.ChannelSalesStockService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.rest.ChannelSalesStockRest;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelOrderParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockTransferParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockQuery;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ChannelSalesStockController implements ChannelSalesStockRest {

    @Autowired
    private ChannelSalesStockService channelSalesStockService;

    @Autowired
    private ChannelSalesStockChangeRecordService channelSalesStockChangeRecordService;

    /**
     * Builds a query holding only the channel code and shop code; each caller then sets its own
     * SKU filter, a single code or a list, before passing it on.
     */
    private static ChannelSalesStockQuery query(String channelCode, String shopCode) {
        ChannelSalesStockQuery query = new ChannelSalesStockQuery();
        query.setChannelCode(channelCode);
        query.setShopCode(shopCode);
        return query;
    }

    @Override
    public ResponseMsg<Integer> getSaleStockByChannelCodeAndShopcodeAndSkuCode(String channelCode, String shopCode, String skuCode) {
        ChannelSalesStockQuery query = query(channelCode, shopCode);
        query.setSkuCode(skuCode);
        return ResponseMsg.buildSuccess(channelSalesStockService.getSaleStockByChannelCodeAndShopcodeAndSkuCode(query));
    }

    @Override
    public ResponseMsg<Map<String, Integer>> getSaleStockByChannelCodeAndShopcodeWithSkuCodes(String channelCode, String shopCode, List<String> skuCodes) {
        // The list form of the lookup: the SKU codes go in as one list and the service answers
        // with a map of String to Integer, so one call covers several SKUs.
        ChannelSalesStockQuery query = query(channelCode, shopCode);
        query.setSkuCodes(skuCodes);
        return ResponseMsg.buildSuccess(channelSalesStockService.getSaleStockByChannelCodeAndShopcodeWithSkuCodes(query));
    }

    @Override
    public ResponseMsg<List<ChannelSalesStockDTO>> getChannelSalesStocks(ChannelSalesStockQuery channelSalesStockQuery) {
        return ResponseMsg.buildSuccess(channelSalesStockService.getChannelSaleStocks(channelSalesStockQuery));
    }

    @Override
    public ResponseMsg<String> lockAndDecrByShopCodeAndSkuCode(ChannelOrderParam channelOrderParam) {
        return ResponseMsg.buildSuccess(channelSalesStockService.lockAndDecrByShopCodeAndSkuCode(channelOrderParam));
    }

    @Override
    public ResponseMsg<String> batchLockAndDecrByShopCodeAndSkuCode(List<ChannelOrderParam> channelOrderParamList) {
        return ResponseMsg.buildSuccess(channelSalesStockService.batchLockAndDecrByShopCodeAndSkuCode(channelOrderParamList));
    }

    @Override
    public ResponseMsg pushChannelShopOrder(ChannelOrderParam channelOrderParam) {
        // Returns a raw ResponseMsg, so the service's result type is not checked against the
        // contract at this point.
        return ResponseMsg.buildSuccess(channelSalesStockService.pushChannelShopOrder(channelOrderParam));
    }

    @Override
    public ResponseMsg reduceSalesStockAfterPayment(ChannelOrderParam channelOrderParam) {
        return ResponseMsg.buildSuccess(channelSalesStockService.reduceSalesStockAfterPayment(channelOrderParam));
    }

    @Override
    public ResponseMsg returnChannelShopOrder(ChannelOrderParam channelOrderParam) {
        // The return endpoint is served by the service's release method; the two names differ, and
        // this is the only call it makes.
        return ResponseMsg.buildSuccess(channelSalesStockService.releaseChannelShopOrder(channelOrderParam));
    }

    @Override
    public ResponseMsg<String> unlockAndRefundByShopCodeAndSkuCode(ChannelOrderParam channelOrderParam) {
        return ResponseMsg.buildSuccess(channelSalesStockService.unlockAndRefundByShopCodeAndSkuCode(channelOrderParam));
    }

    @Override
    public ResponseMsg<String> batchUnlockAndRefundByShopCodeAndSkuCode(List<ChannelOrderParam> channelOrderParamList) {
        return ResponseMsg.buildSuccess(channelSalesStockService.batchuUnlockAndRefundByShopCodeAndSkuCode(channelOrderParamList));
    }

    @Override
    public ResponseMsg<List<ChannelSalesStockChangeRecordDTO>> queryChannelStoreChangeRecordList(ChannelSalesStockChangeRecordQuery channelSalesStockChangeRecordQuery) {
        // Wrapped by Pages.of rather than buildSuccess, so the service page's number, size and
        // total reach the caller along with its rows.
        return Pages.of(channelSalesStockChangeRecordService.queryChannelStoreChangeRecordList(channelSalesStockChangeRecordQuery));
    }

    @Override
    public ResponseMsg<Integer> updateChannelStore(ChannelSalesStockParam channelSalesStockParam) {
        return ResponseMsg.buildSuccess(channelSalesStockService.updateChannelSalesStock(channelSalesStockParam));
    }

    @Override
    public ResponseMsg<List<ChannelSalesStockDTO>> getChannelSalesStock(ChannelSalesStockQuery channelSalesStockQuery) {
        // Unlike getChannelSalesStocks above, this goes to the service's getChannelSalesStock
        // method; both take the same query type and return a plain list.
        return ResponseMsg.buildSuccess(channelSalesStockService.getChannelSalesStock(channelSalesStockQuery));
    }

    @Override
    public ResponseMsg<String> channelSalesStockTransfer(ChannelSalesStockTransferParam channelSalesStockTransferParam) {
        return ResponseMsg.buildSuccess(channelSalesStockService.channelSalesStockTransfer(channelSalesStockTransferParam));
    }

    @Override
    public ResponseMsg<List<ChannelSalesStockDTO>> getChannelSalesStockByPage(ChannelSalesStockQuery channelSalesStockQuery) {
        // Paged variant: the service returns a page that Pages.of unpacks, whereas
        // getChannelSalesStock returns a plain list without page data.
        return Pages.of(channelSalesStockService.getChannelSalesStockByPage(channelSalesStockQuery));
    }
}
