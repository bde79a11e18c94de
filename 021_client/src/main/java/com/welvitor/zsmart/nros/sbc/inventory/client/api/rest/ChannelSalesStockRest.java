package com.welvitor.zsmart.nros.sbc.inventory.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelOrderParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockTransferParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockQuery;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Every path below is relative to this prefix, so renaming it moves all channel sales stock
 * endpoints at once. The lock, unlock, push, reduce and return endpoints all take a
 * ChannelOrderParam, and only the URL decides which stock movement is applied.
 */
@RequestMapping("/channel-sale-stock")
public interface ChannelSalesStockRest {

    /**
     * get by channelcode and shopcode and skucode
     * 
     * @param channelCode
     * @param shopCode
     * @param skuCode
     * @return
     */
    @GetMapping("/{channel_code}/{shop_code}/{sku_code}")
    ResponseMsg<Integer> getSaleStockByChannelCodeAndShopcodeAndSkuCode(
        @PathVariable("channel_code") @NotBlank String channelCode,
        @PathVariable("shop_code") @NotBlank String shopCode, @PathVariable("sku_code") @NotBlank String skuCode);

    /**
     * get by channelcode and shopcode and skucodes
     * 
     * @param channelCode
     * @param shopCode
     * @param skuCodes
     * @return
     */
    @GetMapping("/skuCodes")
    ResponseMsg<Map<String, Integer>> getSaleStockByChannelCodeAndShopcodeWithSkuCodes(
            @RequestParam("channelCode") String channelCode,
            @RequestParam("shopCode") String shopCode, @RequestParam("skuCodes") List<String> skuCodes);

    /**
     * get by channelcode and shopcode and skucode
     *
     * @param channelSalesStockQuery
     * @return
     */
    @PostMapping("/query")
    ResponseMsg<List<ChannelSalesStockDTO>> getChannelSalesStocks(
        @RequestBody ChannelSalesStockQuery channelSalesStockQuery);

    /**
     * lock sales stock
     * 
     * @param channelOrderParam
     * @return
     */
    @PutMapping("/lock")
    ResponseMsg<String> lockAndDecrByShopCodeAndSkuCode(@RequestBody @NotEmpty ChannelOrderParam channelOrderParam);

    /**
     * batch lock sales stock
     *
     * @param channelOrderParamList
     * @return
     */
    @PutMapping("/batch-lock")
    ResponseMsg<String> batchLockAndDecrByShopCodeAndSkuCode(@RequestBody @NotEmpty List<ChannelOrderParam> channelOrderParamList);

    /**
     * add order stock for channel
     * 
     * @param channelOrderParam
     * @return
     */
    @PutMapping("/push-order")
    ResponseMsg pushChannelShopOrder(@RequestBody @NotEmpty ChannelOrderParam channelOrderParam);

    /**
     * reduce sales stock after payment successful
     * 
     * @param channelOrderParam
     * @return
     */
    @PutMapping("/reduce-after-pay")
    ResponseMsg reduceSalesStockAfterPayment(@RequestBody @NotEmpty ChannelOrderParam channelOrderParam);

    /**
     * return order stock for channel
     * 
     * @param channelOrderParam
     * @return
     */
    @PutMapping("/return-order")
    ResponseMsg returnChannelShopOrder(@RequestBody @NotEmpty ChannelOrderParam channelOrderParam);

    /**
     * unlock channel sales stock
     * 
     * @param channelOrderParam
     * @return
     */
    @PutMapping("/unlock")
    ResponseMsg<String> unlockAndRefundByShopCodeAndSkuCode(@RequestBody @NotEmpty ChannelOrderParam channelOrderParam);

    /**
     * batch unlock channel sales stock
     *
     * @param channelOrderParamList
     * @return
     */
    @PutMapping("/batch-unlock")
    ResponseMsg<String> batchUnlockAndRefundByShopCodeAndSkuCode(@RequestBody @NotEmpty List<ChannelOrderParam> channelOrderParamList);

    /**
     * 根据渠道/门店/SKU查询渠道门店库存变更记录
     * 
     * @param channelSalesStockChangeRecordQuery
     * @return
     */
    @PostMapping("/record")
    ResponseMsg<List<ChannelSalesStockChangeRecordDTO>> queryChannelStoreChangeRecordList(
        @RequestBody @NotEmpty ChannelSalesStockChangeRecordQuery channelSalesStockChangeRecordQuery);

    /**
     * 更新渠道门店销售库存
     * 
     * @param channelSalesStockParam
     * @return
     */
    @PostMapping("/update")
    ResponseMsg<Integer> updateChannelStore(@RequestBody ChannelSalesStockParam channelSalesStockParam);

    /**
     * This endpoint takes the same query type as /query and /query-by-page and returns the same
     * list type. Callers tell the three apart by path alone, so keep the paths distinct when
     * editing any of them.
     */
    @PostMapping("/stock-query")
    ResponseMsg<List<ChannelSalesStockDTO>> getChannelSalesStock(@RequestBody ChannelSalesStockQuery channelSalesStockQuery);

    /**
     * 渠道销售库存调拨
     * 
     * @param channelSalesStockTransferParam
     * @return
     */
    @PostMapping("/transfer")
    ResponseMsg<String> channelSalesStockTransfer ( @RequestBody ChannelSalesStockTransferParam channelSalesStockTransferParam);

    /**
     * The paged variant returns a plain list with no total. A caller that needs a count must get
     * it elsewhere, because this response carries only the rows of one page.
     */
    @PostMapping("/query-by-page")
    ResponseMsg<List<ChannelSalesStockDTO>> getChannelSalesStockByPage(@RequestBody ChannelSalesStockQuery channelSalesStockQuery);
}
