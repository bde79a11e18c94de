/*
 * Feign client for the "trtitem" service; each method posts its list as a JSON array body and maps
 * the reply into a ResponseMsg, one endpoint keyed by SKU codes and one by product numbers.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(value = "trtitem")
public interface ItemCenterServiceProxy {
    /**
     * consumes sets the request Content-Type to JSON so the endpoint can read the list body.
     */
    @RequestMapping(value = "/nrosapi/item/v1/sku/getSkuListBySkuCode",consumes = MediaType.APPLICATION_JSON_VALUE,method = RequestMethod.POST)
    public ResponseMsg getItemInfo(@RequestBody List<String> skuCodes);

    @RequestMapping(value = "/nrosapi/item/v1/sku/getSkuListByProductNumber",consumes = MediaType.APPLICATION_JSON_VALUE,method = RequestMethod.POST)
    public ResponseMsg getSkuInfo(@RequestBody List<String> productNumbers);
}
