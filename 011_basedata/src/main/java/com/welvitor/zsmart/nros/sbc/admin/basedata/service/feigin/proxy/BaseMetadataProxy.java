/*
 * Declares the HTTP contract for enum-config metadata, which BaseMetadataServiceImpl calls through
 * a Feign-generated client. Queries are sent as request bodies in POSTs, while update, insert and
 * delete use PUT, POST and DELETE on the base path itself.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.dto.EnumConfigDTO;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.param.EnumConfigParam;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.EnumConfigQuery;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value="trtbasedata" + "/nrosapi/basedata/v1/metadata/")
public interface BaseMetadataProxy {

    @GetMapping("/all-type")
    @ApiOperation(value = "查询基础列表种类", response = EnumConfigDTO.class)
    ResponseMsg listAllMetadataKind();

    /**
     * This is the paged listing at /all. listAllMetadataWithIdByPage below posts the same query
     * type to /all-with-id, a separate endpoint that carries the same description.
     */
    @PostMapping("/all")
    @ApiOperation(value = "条件查询配置信息列表分页", response = EnumConfigDTO.class)
    ResponseMsg listAllMetadataByPage(@RequestBody EnumConfigQuery query);

    @GetMapping("/channel-type")
    @ApiOperation(value = "查询渠道种类", response = EnumConfigDTO.class)
    ResponseMsg list();

    @PostMapping("/query-all")
    @ApiOperation(value = "条件查询配置信息列表不分页", response = EnumConfigDTO.class)
    ResponseMsg listAllMetadata(@RequestBody EnumConfigQuery query);

    @PutMapping
    @ApiOperation(value = "修改配置信息")
    ResponseMsg updateMetadata(@RequestBody EnumConfigParam param);

    /**
     * Insert and the three queries are all POSTs, told apart only by path: the base path here
     * versus /all, /query-all and /all-with-id.
     */
    @PostMapping
    @ApiOperation(value = "新增配置信息")
    ResponseMsg insertMetadata(@RequestBody EnumConfigParam param);

    /**
     * The id is sent as a query parameter named id, not in the path or the body.
     */
    @DeleteMapping
    @ApiOperation(value = "删除配置信息")
    ResponseMsg deleteMetadata(@RequestParam("id")Long id);

    @PostMapping("/all-with-id")
    @ApiOperation(value = "条件查询配置信息列表分页", response = EnumConfigDTO.class)
    ResponseMsg listAllMetadataWithIdByPage(@RequestBody EnumConfigQuery enumConfigQuery);
}
