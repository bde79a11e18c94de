/*
 * Declares a Feign client for the metadata service with one call that posts an EnumConfigQuery to
 * /query-all and gets every match without paging.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.EnumConfigDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.EnumConfigQuery;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "trtbasedata/nrosapi/basedata/v1/metadata/")
public interface BaseMetadataProxy {


    /**
     * With a raw ResponseMsg return, the payload type is not checked here; the ApiOperation
     * response only documents EnumConfigDTO.
     */
    @PostMapping("/query-all")
    @ApiOperation(value = "条件查询配置信息列表不分页", response = EnumConfigDTO.class)
    ResponseMsg listAllMetadata(@RequestBody EnumConfigQuery query);
}
