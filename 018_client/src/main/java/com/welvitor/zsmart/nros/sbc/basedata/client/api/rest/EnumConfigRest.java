/*
 * Declares the REST contract for dictionary (字典表) configuration entries under
 * nrosapi/basedata/enumConfig. It covers create, update, delete and fetch by id, plus list, paged,
 * fuzzy, by-code batch and dictionary-item queries. Entries come back as EnumConfigDTO, while the
 * two /directionaries endpoints return DirectionaryDTO items instead.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.DirectionaryDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.EnumConfigDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.EnumConfigParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.EnumConfigQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * EnumConfigRest
 *
 * @description 字典表接口
 */
@Api(description = "字典表接口")
@RequestMapping("nrosapi/basedata/enumConfig")
public interface EnumConfigRest {

    @ApiOperation(value = "新增字典表", notes = "新增字典表信息")
    @PostMapping(value = "/")
    ResponseMsg<EnumConfigDTO> addEnumConfig(@RequestBody @NotNull EnumConfigParam enumConfigParam);


    @ApiOperation(value = "修改字典表", notes = "修改字典表信息")
    @PutMapping(value = "/")
    ResponseMsg<Integer> updateEnumConfig(@RequestBody @NotNull EnumConfigParam enumConfigParam);

    @ApiOperation(value = "删除字典表", notes = "删除字典表信息")
    @DeleteMapping(value = "/{id}")
    ResponseMsg<Integer> deleteById(@PathVariable(name = "id") @NotNull Long id);

    @ApiOperation(value = "根据id查询字典表", notes = "根据id查询字典表")
    @GetMapping(value = "/{id}")
    ResponseMsg<EnumConfigDTO> getEnumConfigById(@PathVariable(name = "id") @NotNull Long id);

    @ApiOperation(value = "字典表查询", notes = "字典表查询")
    @PostMapping(value = "/list")
    ResponseMsg<List<EnumConfigDTO>> getEnumConfigList(@RequestBody EnumConfigQuery enumConfigQuery);

    /**
     * Takes a JSON array of code strings, e.g. ["a","b"], and returns a map with string keys, each
     * holding a list of entries. The list carries no constraint, so an empty array is bound as-is.
     */
    @ApiOperation(value = "字典批量查询", notes = "批量查询")
    @PostMapping(value = "/codes")
    ResponseMsg<Map<String, List<EnumConfigDTO>>> getEnumConfigListByCodes(@RequestBody List<String> codes);

    /**
     * type is optional; when it is omitted the method receives null rather than an empty string.
     */
    @ApiOperation(value = "字典项查询", notes = "字典项查询")
    @GetMapping(value = "/directionaries")
    ResponseMsg<List<DirectionaryDTO>> getDirectionaries(
        @RequestParam(name = "type", required = false) String type);

    /**
     * Same path as getDirectionaries with /like appended. Both type and dictionaryName are
     * optional and arrive as null when absent, e.g. /directionaries/like?dictionaryName=x.
     */
    @ApiOperation(value = "字典项查询", notes = "字典项查询")
    @GetMapping(value = "/directionaries/like")
    ResponseMsg<List<DirectionaryDTO>> getDirectionariesLike(
        @RequestParam(name = "type", required = false) String type,
        @RequestParam(name = "dictionaryName", required = false) String dictionaryName);

    /**
     * Shares the EnumConfigQuery body and the List<EnumConfigDTO> response type with /list and
     * /listLike.
     */
    @ApiOperation(value = "字典表查询分页", notes = "字典表查询分页")
    @PostMapping(value = "/page")
    ResponseMsg<List<EnumConfigDTO>> getEnumConfigListPage(@RequestBody EnumConfigQuery enumConfigQuery);

    @ApiOperation(value = "字典表模糊查询", notes = "字典表模糊查询")
    @PostMapping(value = "/listLike")
    ResponseMsg<List<EnumConfigDTO>> getEnumConfigListLike(@RequestBody EnumConfigQuery enumConfigQuery);

}
