package com.welvitor.zsmart.nros.sbc.admin.order.service.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.dto.StoreDTO;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.dto.WarehouseDTO;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.StoreQuery;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.WarehouseQuery;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * <p>
 *    基础数据模块的门面接口
 * </p>
 *
 */
@FeignClient("trtbasedata")
public interface BaseDataCenterProxy {
    /**
     * <p>查询店铺列表</p>
     * @param storeQuery
     * @return
     */
    @PostMapping(value = "/nrosapi/basedata/v1/org/store/list")
    ResponseMsg<List<StoreDTO>> queryStoreList(@RequestBody StoreQuery storeQuery);

    /**
     * <p>查询仓库列表</p>
     * @param warehouseQuery
     * @return
     */
    @RequestMapping(value = "/nrosapi/basedata/v1/org/warehouse/list", method = RequestMethod.POST)
    @ApiOperation(value = "获取仓库列表不分页", notes = "获取仓库列表不分页", response = WarehouseDTO.class)
    ResponseMsg<List<WarehouseDTO>> listWarehousesByParams(@RequestBody WarehouseQuery warehouseQuery);

    /**
     * <p>根据orgId查仓库</p>
     * @param orgId 服务机构
     * @return 仓库
     */
    @RequestMapping(value = "/nrosapi/basedata/v1/org/warehouse/org-id/{orgId}", method = RequestMethod.GET)
    @ApiOperation(value = "根据orgId获取仓库详情", notes = "根据orgId获取仓库详情", response = WarehouseDTO.class)
    ResponseMsg<WarehouseDTO> findWarehouseByOrgId(@PathVariable("orgId") Long orgId);
}
