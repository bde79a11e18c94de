/*
 * Feign client for the base-data service, with its methods declared here rather than inherited
 * from a shared Rest interface. Each method returns a raw ResponseMsg, so callers receive untyped
 * data and must interpret it themselves.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.StoreQuery;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.WarehouseQuery;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(value = "trtbasedata/nrosapi/basedata/v1/")
public interface ThirdPartyBasedataServiceProxy {

    /**
     * POSTs the StoreQuery as a JSON body and receives the matching stores as an unpaged list.
     */
    @RequestMapping(value = "/org/store/list", method = RequestMethod.POST)
    @ApiOperation(value = "查询门店不分页列表", notes = "查询门店不分页列表")
    public ResponseMsg queryStoreList(@RequestBody StoreQuery storeQuery);

    /**
     * A plain GET with no arguments that returns the channel types.
     */
    @RequestMapping(value = "/metadata/channel-type", method = RequestMethod.GET)
    @ApiOperation(value = "查询渠道列表", notes = "查询渠道列表")
    public ResponseMsg queryChannelList();

    /**
     * POSTs the WarehouseQuery as the request body to list matching warehouses.
     */
    @ApiOperation(value = "查询仓库列表", notes = "查询仓库列表")
    @RequestMapping(value = "org/warehouse/list", method = RequestMethod.POST)
    public ResponseMsg listWarehousesByParams(@RequestBody WarehouseQuery warehouseQuery);

}
