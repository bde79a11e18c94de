/*
 * Declares the Spring MVC and Swagger contract for member categories: list, create, modify, view,
 * delete and fetch the default one, each answering with a ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CategoryDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CategoryModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CategorySaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteCategoryParam;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 会员体系
 */
@Api(value = "会员体系管理", tags = "会员体系管理")
public interface MemberCategoryRest {


    /**
     * The list, save, detail and delete paths repeat those in LevelConfigRest, so the two cannot
     * share a base path, since Spring rejects ambiguous mappings at startup.
     */
    @GetMapping("/list")
    @ApiOperation(value = "会员体系列表查询")
	ResponseMsg<List<CategoryDTO>> list();

    @PostMapping("/save")
    @ApiOperation(value = "新增会员体系")
	ResponseMsg<Long> save(@RequestBody CategorySaveParams categorySaveParams);

    /**
     * Creation and modification are separate endpoints with separate parameter types, though both
     * return a Long.
     */
    @PostMapping("/modify")
    @ApiOperation(value = "修改会员体系")
	ResponseMsg<Long> modify(@RequestBody CategoryModifyParams categoryModifyParams);

    /**
     * id is a required query parameter, so a missing or non-numeric value fails binding with a
     * 400.
     */
    @GetMapping("/detail")
    @ApiOperation(value = "会员体系详情")
	ResponseMsg<CategoryDTO> view(@RequestParam("id") Long id);

    @PostMapping("/delete")
    @ApiOperation(value = "删除会员体系")
	ResponseMsg<Integer> delete(@RequestBody DeleteCategoryParam param);

    @GetMapping("/get-default-category")
    @ApiOperation(value = "获取默认会员体系")
    ResponseMsg<Long> getDefaultCategory();
}
