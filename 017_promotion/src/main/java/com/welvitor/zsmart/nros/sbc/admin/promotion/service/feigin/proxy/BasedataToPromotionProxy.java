/*
 * Declares a Feign client that calls the base-data service for configuration metadata and store
 * lists. Both calls POST their query object as a JSON body and receive a ResponseMsg that wraps a
 * list.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.EnumConfigDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.StoreDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.query.EnumConfigQuery;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.query.StoreQuery;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The value holds the service name followed by a base path; the mappings below have no leading
 * slash and follow that prefix.
 */
@FeignClient(value = "trtbasedata/nrosapi/basedata/v1/")
public interface BasedataToPromotionProxy {
    /**
     * Returns every matching entry in one list with no paging, as its operation text says.
     */
    @ApiOperation(value = "条件查询配置信息列表不分页", response = EnumConfigDTO.class)
    @PostMapping("metadata//query-all")
    ResponseMsg<List<EnumConfigDTO>> listAllMetadata(@RequestBody EnumConfigQuery enumConfigQuery);


    /**
     * 条件查询门店列表
     */
    @ApiOperation(value = "查询门店列表", notes = "查询门店列表", response = StoreDTO.class)
    @RequestMapping(value = "org/store/list", method = RequestMethod.POST)
    ResponseMsg<List<StoreDTO>> queryStoreList(@RequestBody StoreQuery query) throws BusiException;
}
