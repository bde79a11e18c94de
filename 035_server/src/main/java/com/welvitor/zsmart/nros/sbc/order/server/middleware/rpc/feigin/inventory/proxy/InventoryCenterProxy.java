package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.dto.ChannelOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.param.ChannelOrderParam;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description exposes inventory webService for invocation
 */
@FeignClient(name = "trtinventory")
public interface InventoryCenterProxy {

    /**
     *  批量锁店铺销售库存
     */
    @RequestMapping(value = "/nrosapi/inventory/v1/channel-sale-stock/batch-lock", method=RequestMethod.PUT)
    ResponseMsg<String> lockChannelSaleStock(@RequestBody List<ChannelOrderParam> params);

    /**
     * /批量解锁店铺销售库存
     * @param params
     * @return
     */
    @RequestMapping(value="/nrosapi/inventory/v1/channel-sale-stock/batch-unlock", method= RequestMethod.PUT)
    ResponseMsg<String> unLockChannelSaleStock(@RequestBody List<ChannelOrderParam> params);

    /**
     * /扣减支付成功的渠道和店铺的销售库存
     * @param param
     * @return
     */
    @RequestMapping(value = "/nrosapi/inventory/v1/channel-sale-stock/reduce-after-pay", method = RequestMethod.PUT)
    ResponseMsg<ChannelOrderDTO> pushChannelShopOrder(@RequestBody ChannelOrderParam param);

    /**
     * /扣减下单成功的渠道和店铺的销售库存
     * @param param
     * @return
     */
    @PutMapping("nrosapi/inventory/v1/channel-sale-stock/reduce-order")
    ResponseMsg<ChannelOrderDTO> reduceChannelShopOrder(@RequestBody ChannelOrderParam param);

    /**
     * 根据渠道和店铺查询sku即时库存
     * @param channelCode
     * @param shopCode
     * @param skuCodes
     * @return
     */
    @GetMapping("/nrosapi/inventory/v1/channel-sale-stock/skuCodes")
    ResponseMsg<Map<String,Integer>>getSaleStockByChannelCodeAndShopCodeWithSkuCodes(
        @RequestParam(value = "channelCode") @NotBlank String channelCode,
        @RequestParam(value = "shopCode") @NotBlank String shopCode,
        @RequestParam(value = "skuCodes") @NotEmpty List<String> skuCodes);

    /**
     * 渠道和店铺即时库存增加
     * @param param
     * @return
     */
@PutMapping("/nrosapi/inventory/v1/channel-sale-stock/return-order")
    ResponseMsg<String>  releaseChannelShopOrder(@RequestBody ChannelOrderParam param);

    /**
     * @Params [ChannelOrderParam] 扣减总库存
     * @Description reduce real-store stock of order
     */
    @PutMapping("nrosapi/inventory/v1/real-warehouse-stock/reduce-realwarehouse-stock-order")
    ResponseMsg<Integer> reduceRealwarehouseSockOrder(@RequestBody ChannelOrderParam param);

    /**
     * @Params [ChannelOrderParam] 增加总库存
     * @Description add real-store stock of order
     */
    @PutMapping("nrosapi/inventory/v1/channel-sale-stock/add-realwarehouse-stock-order")
    ResponseMsg<Integer> addRealwarehouseSockOrder(@RequestBody ChannelOrderParam param);

}
