/*
 * Declares a single Feign call to the "trtitem" service that fetches SKUs by a list of ids, sent
 * as a JSON array in a POST body and returned inside a ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SkuDTO;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

//feign调用远程
@FeignClient(name = "trtitem")
public interface SkuNameFeignProxy {

    /**
     * Shares its name with SkuFeignProxy.skuList but uses a different path and body type.
     */
    @ApiOperation(value = "获取SKU列表", notes = "获取sku列表")
    @RequestMapping(value = "/nrosapi/item/v1/sku/getSkuList", method = RequestMethod.POST)
    ResponseMsg<List<SkuDTO>> skuList(@RequestBody List<Long> skuIds);

}
