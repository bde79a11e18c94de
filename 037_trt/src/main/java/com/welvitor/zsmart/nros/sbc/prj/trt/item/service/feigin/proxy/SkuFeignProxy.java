/*
 * Declares a Feign client for per-SKU data on "trtitem". Both methods send skuId as a query value
 * on GET under /nrosapi/item/v1/sku and return lists: prices from /price and suppliers from
 * /supplier. The calls share no state and need no order.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.SkuPrice;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.SkuSupplier;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "trtitem")
public interface SkuFeignProxy {

    /**
     * 查询sku所有价格
     */
    @ApiOperation(value = "查询sku所有价格", notes = "查询sku所有的销售价格")
    @ApiImplicitParams({
            // For example, skuId=42 becomes GET /nrosapi/item/v1/sku/price?skuId=42, which returns
            // every SkuPrice for that SKU.
            @ApiImplicitParam(name = "skuId", value = "skuId", required = true, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "/nrosapi/item/v1/sku/price", method = RequestMethod.GET)
    ResponseMsg<List<SkuPrice>> getSkuPrices(@RequestParam("skuId") Long skuId);

    /**
     * 查询sku所有供应商
     */
    @ApiOperation(value = "查询sku所有供应商", notes = "查询sku所有的供应商")
    @ApiImplicitParams({
        // This takes the same skuId parameter as getSkuPrices but calls /supplier and decodes into
        // SkuSupplier elements.
        @ApiImplicitParam(name = "skuId", value = "skuId", required = true, paramType = "query", dataType = "Long")
    })
    @RequestMapping(value = "/nrosapi/item/v1/sku/supplier", method = RequestMethod.GET)
    ResponseMsg<List<SkuSupplier>> getSkuSuppliers(@RequestParam("skuId") Long skuId);

}
