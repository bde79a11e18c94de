/*
 * Declares a Feign client for the base data service, with the service name and base path given
 * together in one annotation value. Each method maps to one HTTP call and returns the raw
 * ResponseMsg, so callers unpack the payload themselves.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.query.StoreQuery;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 第三方基础数据查询Rest方法
 *
 */
@FeignClient("trtbasedata/nrosapi/basedata/v1/")
public interface ThirdPartyBaseDataServiceProxy {
    /**
     * A GET with no arguments that lists channel types.
     */
    @RequestMapping(value = "/metadata/channel-type", method = RequestMethod.GET)
    @ApiOperation(value = "查询渠道列表", notes = "查询渠道列表")
    ResponseMsg queryChannelList();

    /**
     * Sends the StoreQuery as the POST body and gets the store list back unpaged.
     */
    @RequestMapping(value = "/org/store/list", method = RequestMethod.POST)
    @ApiOperation(value = "查询门店不分页列表", notes = "查询门店不分页列表")
    ResponseMsg queryStoreList(@RequestBody StoreQuery storeQuery);
}
