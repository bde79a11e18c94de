/*
 * Declares a Feign client for the item service under the /nrosapi/item/v1 path, and each method
 * maps to one HTTP call that returns a raw ResponseMsg. The two getSkuList overloads are chosen at
 * compile time by argument type: a String searches by name and a List<Long> looks up by ids.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 第三方商品查询Rest方法
 *
 */
@FeignClient(name = "trtitem", path = "/nrosapi/item/v1")
public interface ThirdPartyItemServiceProxy {

    /**
     * The name travels in the request body even though the mapping is GET, not as a query
     * parameter.
     */
    @ApiOperation(value = "查询SKU列表", notes = "通过商品名称模糊查询SKU列表")
    @RequestMapping(value = "/sku/getSkuListByName" , method = RequestMethod.GET)
    ResponseMsg getSkuList(@RequestBody String name);

    /**
     * The keyword goes as the keyWord query parameter the item service reads.
     */
    @GetMapping("/sku/searchBySkuCodeAndName")
    ResponseMsg searchBySkuCodeAndName(@RequestParam("keyWord") String keyword);

    /**
     * The product number is sent as the body of a GET to the by-spu-id path.
     */
    @ApiOperation(value = "查询SKU列表",notes = "通过商品编码查询SKU列表")
    @RequestMapping(value = "/sku/by-spu-id" , method = RequestMethod.GET)
    ResponseMsg getSkuListByProductNumber(@RequestBody String productNumber);

    /**
     * The product number is sent as the itemCode query parameter.
     */
    @ApiOperation(value = "查询商品信息",notes = "通过商品编码查询商品信息")
    @RequestMapping(value = "/item/searchByItemCode" , method = RequestMethod.GET)
    ResponseMsg getItemByProductNumber(@RequestParam("itemCode") String productNumber);

    /**
     * The id list is sent as the POST body.
     */
    @ApiOperation(value = "查询SKU列表",notes = "通过id列表查询SKU列表")
    @RequestMapping(value = "/sku/getSkuList" , method = RequestMethod.POST)
    ResponseMsg getSkuList(@RequestBody List<Long> skuIdList);

    /**
     * The spuId is sent as the body of a GET.
     */
    @ApiOperation(value = "查询spu信息",notes = "根据spuId获取产品信息")
    @RequestMapping(value = "/spu" , method = RequestMethod.GET)
    ResponseMsg getSpuInfo(@RequestBody Long spuId);
}
