/*
 * Admin endpoints under /member-category to list, create, modify, view and delete member
 * categories. Each handler binds its input and returns the ResponseMsg from MemberCategoryService.
 * Several service method names differ from the URL paths.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.member.service.MemberCategoryService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CategoryModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CategorySaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteCategoryParam;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 *  前端控制器
 * </p>
 *
 */
@SessionController
@RequestMapping("/member-category")
@Api(value = "会员体系管理", tags = "会员体系管理")
public class MemberCategoryController {

    @Autowired
    private MemberCategoryService categoryService;


    /**
     * GET /member-category/list takes no filter and calls findAll on the service.
     */
    @GetMapping("/list")
    @ApiOperation(value = "会员体系列表查询")
    public ResponseMsg list() {
        return categoryService.findAll();
    }


    /**
     * Create and modify use separate parameter types, CategorySaveParams and CategoryModifyParams.
     */
    @PostMapping("/save")
    @ApiOperation(value = "新增会员体系")
    public ResponseMsg save(@RequestBody CategorySaveParams params) {
        return categoryService.save(params);
    }


    @PostMapping("/modify")
    @ApiOperation(value = "修改会员体系")
    public ResponseMsg modify(@RequestBody CategoryModifyParams params) {
        return categoryService.modify(params);
    }


    /**
     * The detail lookup requires the id query parameter and maps to findById.
     */
    @GetMapping("/detail")
    @ApiOperation(value = "会员体系详情")
    public ResponseMsg view(@RequestParam Long id) {
        return categoryService.findById(id);
    }


    /**
     * The single delete endpoint routes to the service's batchDeleteCategory and takes its targets
     * from the DeleteCategoryParam body.
     */
    @PostMapping("/delete")
    @ApiOperation(value = "删除会员体系")
    public ResponseMsg delete(@RequestBody DeleteCategoryParam param) {
        return categoryService.batchDeleteCategory(param);
    }

}
