/*
 * Feign client for the "trtuser" service with two parameterless GETs, one returning all channels
 * and one the warehouse list, each reply read into a ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(value = "trtuser")
public interface UserCenterServiceProxy {

    @RequestMapping(value = "/nrosapi/user/v1/org/channel",method = RequestMethod.GET)
    public ResponseMsg queryAllChannels();

    @RequestMapping(value = "/nrosapi/user/v1/org/warehouse/list",method = RequestMethod.GET)
    public ResponseMsg queryAllWarehouses();

}
