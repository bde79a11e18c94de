/*
 * Declarative Feign client for the service registered as "base"; Spring Cloud OpenFeign builds the
 * implementation, which turns addressDetail into a GET on the address search path with the filter
 * sent as a query parameter.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 省|市|县 服务
 */
@FeignClient(name = "base")
public interface BaAddressServiceProxy {

    @RequestMapping(value = "/api/v1/bdc/address/search",method = RequestMethod.GET)
    public ResponseMsg addressDetail(@RequestParam("filter") String filter);

}
