/*
 * Declares the HTTP contract for sourcing configuration records: create, update, delete, read by
 * id and a list query, each answering with a ResponseMsg wrapper. Unlike the sibling interfaces,
 * its base path is "/sourcingConfig", with no nrosapi/basedata prefix, so its URLs sit in a
 * different tree.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.SourcingConfigDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.SourcingConfigParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.SourcingConfigQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@Api("寻源配置接口")
@RequestMapping(value = "/sourcingConfig")
public interface SourcingConfigRest {

    @ApiOperation(value = "新增寻源配置", notes = "新增寻源配置")
    @PostMapping("/")
    ResponseMsg<SourcingConfigDTO> addSourcingConfig(@NotNull @RequestBody SourcingConfigParam sourcingConfigParam);

    @ApiOperation(value = "修改寻源配置", notes = "修改寻源配置")
    @PutMapping("/")
    ResponseMsg<Integer> updateSourcingConfig(@NotNull @RequestBody SourcingConfigParam sourcingConfigParam);

    @ApiOperation(value = "删除寻源配置", notes = "删除寻源配置")
    @DeleteMapping("/{id}")
    ResponseMsg<Integer> deleteById(@NotNull @PathVariable(name = "id") Long id);

    /**
     * Mapped to "/list" despite the paging name. It takes the query as a JSON body and returns a
     * plain List of DTOs.
     */
    @ApiOperation(value = "分页查询寻源配置", notes = "分页查询寻源配置")
    @PostMapping("/list")
    ResponseMsg<List<SourcingConfigDTO>> getSourcingConfigPage(@RequestBody SourcingConfigQuery sourcingConfigQuery);

    @ApiOperation(value = "寻源配置详情", notes = "寻源配置详情")
    @GetMapping("/{id}")
    ResponseMsg<SourcingConfigDTO> getDetailById(@NotNull @PathVariable(name = "id") Long id);
}
