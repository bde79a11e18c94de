/*
 * Declares a Feign client for the service named trtitem. Spring builds the implementation at
 * runtime, turning each method into an HTTP call on its path and decoding the reply into a
 * ResponseMsg. The POST methods send their argument as a JSON body, while getItem sends the id as
 * a required query parameter.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.dto.SkuDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.dto.SkuInfoDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.dto.SkuPriceDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.query.SkuPriceQuery;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "trtitem")
public interface ItemCenterProxy {

    @PostMapping("/nrosapi/item/v1/sku/getSkuPriceByFactor")
    ResponseMsg<List<SkuPriceDTO>> getSkuListPrice(@RequestBody SkuPriceQuery skuPriceQuery);

    /**
     * The return type is a raw ResponseMsg, so the type of its data is not declared here, unlike
     * the other three calls.
     */
    @GetMapping("/nrosapi/item/v1/item")
    ResponseMsg getItem(@RequestParam(value = "id", required = true) Long id);

    @PostMapping("/nrosapi/item/v1/sku/getSkuListBySkuCode")
    ResponseMsg<List<SkuDTO>> getSkuListBySkuCode(@RequestBody List<String> skuCodes);

    @PostMapping("/nrosapi/item/v1/sku/getItemStandard")
    ResponseMsg<List<SkuInfoDTO>> getSkuInfo(@RequestBody List<String> skuCodes);
}
