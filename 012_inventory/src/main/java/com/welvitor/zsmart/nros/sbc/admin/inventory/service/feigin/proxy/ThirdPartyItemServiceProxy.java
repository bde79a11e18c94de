/*
 * Feign client for trtitem under /nrosapi/item/v1 that gives the inventory admin its SKU lookups.
 * All three methods return a raw ResponseMsg whose data callers must interpret themselves.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(
        name = "trtitem",
        path = "/nrosapi/item/v1"
)
public interface ThirdPartyItemServiceProxy {

    /**
     * Sends the SKU codes as a JSON array in the POST body.
     */
    @ApiOperation(value = "查询SKU列表", notes = "通过id列表查询SKU列表")
    @RequestMapping(value = "/sku/getSkuListBySkuCode", method = RequestMethod.POST)
    public ResponseMsg getSkuList(@RequestBody List<String> skuCodes);

    /**
     * Sends keyWord and type as named query parameters on a GET request.
     */
    @ApiOperation(value = "查询skuCode和name列表",notes = "通过商品sku名称查询sku列表")
    @RequestMapping(value = "/sku/searchBySkuCodeAndName", method = RequestMethod.GET)
    public ResponseMsg getSkuInfo(@RequestParam(value = "keyWord") String keyWord,@RequestParam(value = "type") String type);

    /**
     * Takes SKU codes in the POST body, the same way getSkuList does, and returns their item
     * standards.
     */
    @ApiOperation(value = "根据SkuCode查询商品规格", notes = "根据SkuCode查询商品规格")
    @RequestMapping(value = "/sku/getItemStandard", method = RequestMethod.POST)
    public ResponseMsg getItemStandard(@RequestBody List<String> skuCodes);

}
