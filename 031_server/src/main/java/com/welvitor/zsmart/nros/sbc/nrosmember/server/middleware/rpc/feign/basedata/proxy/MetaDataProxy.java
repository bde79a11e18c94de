/*
 * Declares the Feign client that posts a metadata query to the base-data service and returns the
 * wrapped list of enum configurations.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign.basedata.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.EnumConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign.basedata.model.EnumConfigQuery;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Spring Cloud resolves the "trtbasedata" service name, and the path prefix is joined with each
 * mapping below.
 */
@FeignClient(value = "trtbasedata", path = "/nrosapi/basedata/v1/metadata")
public interface MetaDataProxy {
    /**
     * The full request is POST /nrosapi/basedata/v1/metadata/query-all with the query serialized
     * as the JSON body.
     */
    @PostMapping("/query-all")
    @ApiOperation(value = "条件查询配置信息列表不分页", response = EnumConfigDTO.class)
    ResponseMsg<List<EnumConfigDTO>> listAllMetadata(@RequestBody EnumConfigQuery enumConfigQuery);
}
