/*
 * Exposes lookups of base configuration data under /metadata. Each handler passes its request
 * body, if it has one, straight to BaseMetadataService and returns that service's ResponseMsg
 * unchanged, so all paging, filtering and error handling live in the service.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.controller;

import com.welvitor.zsmart.nros.base.annotation.AppSecretController;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.dto.EnumConfigDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.query.EnumConfigQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.service.BaseMetadataService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@AppSecretController
@RequestMapping("/metadata")
@Api(value = "基础数据配置列表", tags = {"基础数据配置列表"}, description = "基础数据配置列表")
public class BaseMetadataController {

    // The single injected service; every endpoint below calls one of its methods and adds no logic
    // of its own.
    @Autowired
    private BaseMetadataService metadataService;

    @GetMapping("/all-type")
    @ApiOperation(value = "查询基础列表种类", response = EnumConfigDTO.class)
    @SuppressWarnings("all")
    public ResponseMsg listAllMetadataKind() throws BusiException {
        return metadataService.listAllMetadataKind();
    }

    @PostMapping("/all")
    @ApiOperation(value = "条件查询配置信息列表分页", response = EnumConfigDTO.class)
    @SuppressWarnings("rawtypes")
    public ResponseMsg listAllMetadataByPage(@RequestBody EnumConfigQuery query) throws BusiException {
        // Takes the same EnumConfigQuery body as /query-all, but this route calls
        // listAllMetadataByPage while /query-all calls listAllMetadata, so the two differ only in
        // which service method handles the query.
        return metadataService.listAllMetadataByPage(query);
    }

    @PostMapping("/query-all")
    @ApiOperation(value = "条件查询配置信息列表不分页", response = EnumConfigDTO.class)
    @SuppressWarnings("rawtypes")
    public ResponseMsg listAllMetadata(@RequestBody EnumConfigQuery query) throws BusiException {
        return metadataService.listAllMetadata(query);
    }

    @GetMapping("/channel-type")
    @ApiOperation(value = "查询渠道种类", response = EnumConfigDTO.class)
    @SuppressWarnings("rawtypes")
    public ResponseMsg list() throws BusiException {
        // Serves /channel-type through the service method named list, and takes no input.
        return metadataService.list();
    }

    @GetMapping("/supplier-all")
    @ApiOperation(value = "查询供应商不分页列表", response = EnumConfigDTO.class)
    @SuppressWarnings("rawtypes")
    public ResponseMsg listAllSupplier() throws BusiException {
        // The supplier and store-attribute lookups take no parameters and return whatever the
        // service builds.
        return metadataService.listAllSupplier();
    }

    @GetMapping("/store-attr-type")
    @ApiOperation(value = "查询门店属性列表", response = EnumConfigDTO.class)
    @SuppressWarnings("rawtypes")
    public ResponseMsg listAllStoreAttr() throws BusiException {
        return metadataService.listAllStoreAttr();
    }

}
