/*
 * Declares the HTTP calls the order server makes to the base-data service. Spring Cloud OpenFeign
 * generates the implementation at runtime and resolves the target service by the client name. Both
 * calls POST the query object as the request body and return the service's ResponseMsg envelope.
 * BaseDataServiceImpl checks that envelope's success flag before it uses the data.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.basedata.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.basedata.model.dto.StoreDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.basedata.model.dto.WarehouseDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.StoreQuery;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.basedata.model.query.WarehouseQuery;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(name = "trtbasedata")
public interface BaseDataCenterProxy {

    @PostMapping("/nrosapi/basedata/v1/org/store/list")
    ResponseMsg<List<StoreDTO>> queryStoreList(@RequestBody StoreQuery storeQuery);

    @RequestMapping(value = "/nrosapi/basedata/v1/org/warehouse/list", method = RequestMethod.POST)
    @ApiOperation(value = "获取仓库列表不分页", notes = "获取仓库列表不分页", response = WarehouseDTO.class)
    ResponseMsg<List<WarehouseDTO>> listWarehousesByParams(@RequestBody WarehouseQuery queryDTO);

}
