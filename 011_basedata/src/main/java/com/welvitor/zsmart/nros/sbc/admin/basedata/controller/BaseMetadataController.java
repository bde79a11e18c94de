/*
 * Serves the metadata configuration endpoints under /metadata: fixed GET lookups, three POST
 * queries that take an EnumConfigQuery body, and create, update and delete calls on the bare path.
 * Each handler is a single delegation to BaseMetadataService, so the response content, paging and
 * any validation come from that service. The response attribute on the ApiOperation annotations
 * only shapes the generated Swagger documentation and does not change what is returned.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.dto.EnumConfigDTO;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.param.EnumConfigParam;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.EnumConfigQuery;
import com.welvitor.zsmart.nros.sbc.admin.basedata.service.BaseMetadataService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@SessionController
@RequestMapping("/metadata")
@Api(value = "基础数据配置列表", tags = "基础数据配置列表", description = "基础数据配置列表")
public class BaseMetadataController {

    @Autowired
    private BaseMetadataService metadataService;

    @GetMapping("/all-type")
    @ApiOperation(value = "查询基础列表种类", response = EnumConfigDTO.class)
    public ResponseMsg listAllMetadataKind() throws BusiException {
        return metadataService.listAllMetadataKind();

    }

    @PostMapping("/all")
    @ApiOperation(value = "条件查询配置信息列表分页", response = EnumConfigDTO.class)
    public ResponseMsg listAllMetadataByPage(@RequestBody EnumConfigQuery query) throws BusiException {
        return metadataService.listAllMetadataByPage(query);
    }

    @PostMapping("/all-with-id")
    @ApiOperation(value = "条件查询配置信息列表分页", response = EnumConfigDTO.class)
    public ResponseMsg listAllMetadataWithIdByPage(@RequestBody EnumConfigQuery query) throws BusiException {
        // /all and /all-with-id accept the same query body and carry the same API description.
        // They differ only in which service method is invoked.
        return metadataService.listAllMetadataWithIdByPage(query);
    }

    @PostMapping("/query-all")
    @ApiOperation(value = "条件查询配置信息列表不分页", response = EnumConfigDTO.class)
    public ResponseMsg listAllMetadata(@RequestBody EnumConfigQuery query) throws BusiException {
        // Takes the same body as the paged queries above but routes it to the unpaged service
        // method.
        return metadataService.listAllMetadata(query);
    }

    @GetMapping("/channel-type")
    @ApiOperation(value = "查询渠道种类", response = EnumConfigDTO.class)
    public ResponseMsg list() throws BusiException {
        return metadataService.list();
    }

    /**
     * Update (PUT), insert (POST) and delete (DELETE) all map to /metadata itself, so the HTTP
     * method alone selects the handler.
     */
    @PutMapping
    @ApiOperation("修改配置信息")
    public ResponseMsg updateMetadata(@RequestBody EnumConfigParam param) {
        return metadataService.updateMetadata(param);
    }

    @PostMapping
    @ApiOperation("新增配置信息")
    public ResponseMsg insertMetadata(@RequestBody EnumConfigParam param) {
        return metadataService.insertMetadata(param);
    }

    @DeleteMapping
    @ApiOperation("删除配置信息")
    public ResponseMsg deleteMetadata(Long id) {
        // id carries no annotation, so Spring binds it from a request parameter named id. When
        // that parameter is missing, the service receives null.
        return metadataService.deleteMetadata(id);
    }

    @GetMapping("/supplier-all")
    @ApiOperation(value = "查询供应商不分页列表", response = EnumConfigDTO.class)
    public ResponseMsg listAllSupplier() throws BusiException {
        return metadataService.listAllSupplier();
    }

    @GetMapping("/store-attr-type")
    @ApiOperation(value = "查询门店属性列表", response = EnumConfigDTO.class)
    public ResponseMsg listAllStoreAttr() throws BusiException {
        return metadataService.listAllStoreAttr();
    }

}
