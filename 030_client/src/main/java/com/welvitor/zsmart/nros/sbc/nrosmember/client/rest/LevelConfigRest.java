/*
 * Declares the HTTP contract for managing member level configurations under Spring MVC and
 * Swagger: listing, saving, viewing and deleting levels, plus lookups of the highest level, the
 * lowest level and a single level within a category. Each method answers with a ResponseMsg
 * carrying a typed payload. Reads are GETs whose query parameters are all required, and writes are
 * POSTs that take one request body. The interface holds no logic and declares no path prefix of
 * its own.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberLevelConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteMemberLevelConfigParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.SaveLevelConfigParam;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 等级管理
 *
 */
@Api(value = "会员等级管理", tags = "会员等级管理")
public interface LevelConfigRest {

    /**
     * 查询全部等级
     * @return
     */
    @GetMapping("/list")
    @ApiOperation(value = "会员等级列表查询")
    ResponseMsg<List<MemberLevelConfigDTO>> list();

    /**
     * 保存等级
     * @param saveLevelConfigParam
     * @return
     */
    @PostMapping("/save")
    @ApiOperation(value = "会员等级保存")
    ResponseMsg<Long> save(@RequestBody SaveLevelConfigParam saveLevelConfigParam);

    /**
     * 详情
     * @param id
     * @return
     */
    @GetMapping("/detail")
    @ApiOperation(value = "会员等级详情查询")
    ResponseMsg<MemberLevelConfigDTO> view(@RequestParam("id") Long id);


    /**
     * Deletion goes over POST rather than DELETE, and its targets arrive in the
     * DeleteMemberLevelConfigParam body, which Spring requires to be present. The reply carries a
     * boxed Integer, so a caller should check it for null before unboxing.
     */
    @PostMapping("/delete")
    @ApiOperation(value = "批量删除会员等级")
    ResponseMsg<Integer> delete(@RequestBody DeleteMemberLevelConfigParam param);

    /**
     * 查询最大会员等级
     * @param categoryId
     * @return
     */
    @GetMapping("/max-level")
    @ApiOperation(value = "最大会员等级查询")
    ResponseMsg<Integer> selectMaxMemberLevel(@RequestParam("categoryId") Long categoryId);

    /**
     * 查询最小会员等级
     * @param categoryId
     * @return
     */
    @GetMapping("/min-level")
    @ApiOperation(value = "最小会员等级查询")
    ResponseMsg<Integer> selectMinMemberLevel(@RequestParam("categoryId") Long categoryId);

    /**
     * 根据会员等级查询
     * @param categoryId
     * @param level
     * @return
     */
    @GetMapping("/find-by-level")
    @ApiOperation(value = "根据会员等级会员等级详情查询")
    ResponseMsg<MemberLevelConfigDTO> findByLevel(@RequestParam("categoryId") Long categoryId, @RequestParam("level") Integer level);
}
