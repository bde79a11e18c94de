/*
 * Feign client interface for the base-data metadata endpoint. The client name carries the service
 * and base path, and Spring Cloud OpenFeign builds the HTTP implementation at runtime.
 */
package com.welvitor.zsmart.nros.sbc.item.server.middleware.rpc.feigin.basedata.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.server.middleware.rpc.feigin.basedata.model.dto.EnumConfigDTO;
import com.welvitor.zsmart.nros.sbc.item.server.middleware.rpc.feigin.basedata.model.query.EnumConfigQuery;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 基础资料中心接口
 */
@FeignClient(name= "trtbasedata/nrosapi/basedata/v1/metadata/")
public interface BaseDataCenterProxy {
    
    /**
     * Sends the query as a JSON body in a POST to /query-all under the client's base path.
     */
    @PostMapping("/query-all")
    @ApiOperation(value = "条件查询配置信息列表不分页", response = EnumConfigDTO.class)
    ResponseMsg<List<EnumConfigDTO>>  listAllMetadata(@RequestBody EnumConfigQuery param);
}
