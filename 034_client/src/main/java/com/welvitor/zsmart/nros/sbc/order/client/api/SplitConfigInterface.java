package com.welvitor.zsmart.nros.sbc.order.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitRuleDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SplitConfigParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SplitRuleParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitConfigQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitRuleQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 拆单配置接口
 */
@RequestMapping("/split")
@Api(value = "拆单配置", tags = "拆单配置")
public interface SplitConfigInterface {

    /**
     * 拆单规则列表查询
     *
     * @return
     */
    @ApiOperation("获取拆单规则列表-分页")
    @PostMapping("/rule/page")
    ResponseMsg getSplitRules(@RequestBody SplitRuleQuery splitRuleQuery);

    /**
     * 获取拆单规则列表查询
     *
     * @return
     */
    @ApiOperation("获取拆单规则列表")
    @GetMapping("/rule/list")
    ResponseMsg getSplitRules();

    /**
     * 获取拆单执行阶段列表
     *
     * @return
     */
    @ApiOperation("获取拆单执行阶段列表")
    @GetMapping("/stage")
    ResponseMsg getSplitStage();

    /**
     * 获取拆单维度列表
     *
     * @return
     */
    @ApiOperation("获取拆单维度列表")
    @GetMapping("/dimension")
    ResponseMsg getSplitDimension();

    /**
     * 新增拆单规则
     *
     * @param splitRuleParam
     * @return
     */
    @ApiOperation("新增拆单规则")
    @PostMapping("/rule")
    ResponseMsg<SplitRuleDTO> addSplitRule(@RequestBody @Validated SplitRuleParam splitRuleParam);

    /**
     * 获取拆单规则详情
     *
     * @param splitCode
     * @return
     */
    @ApiOperation("获取拆单规则详情")
    @GetMapping("/rule/{splitCode}")
    ResponseMsg querySplitRule(@PathVariable("splitCode") String splitCode);

    /**
     * 编辑拆单规则
     *
     * @param splitRuleParam
     * @return
     */
    @ApiOperation("编辑拆单规则")
    @PutMapping("/rule")
    ResponseMsg editSplitRule(@RequestBody @Validated SplitRuleParam splitRuleParam);

    /**
     * 删除拆单规则
     *
     * @param id
     * @return
     */
    @ApiOperation("删除拆单规则")
    @DeleteMapping("/rule/{id}")
    ResponseMsg deleteSplitRule(@PathVariable("id") Long id);

    /**
     * 新增拆单配置
     *
     * @param splitConfigParam
     * @return
     */
    @ApiOperation("新增拆单配置")
    @PostMapping("/config")
    ResponseMsg addSplitConfig(@RequestBody SplitConfigParam splitConfigParam);

    /**
     * 获取拆单规则配置列表
     *
     * @param splitConfigQuery
     * @return
     */
    @ApiOperation("获取拆单规则配置列表")
    @PostMapping("/config/list")
    ResponseMsg getSplitConfigList(@RequestBody SplitConfigQuery splitConfigQuery);

    /**
     * 获取拆单规则配置详情
     *
     * @param id
     * @return
     */
    @ApiOperation("获取拆单规则配置详情")
    @GetMapping("/config/{id}")
    ResponseMsg getSplitConfig(@PathVariable("id") Long id);

    /**
     * 编辑拆单规则配置
     *
     * @param splitConfigParam
     * @return
     */
    @ApiOperation("编辑拆单规则配置")
    @PutMapping("/config")
    ResponseMsg updateSplitConfig(@RequestBody SplitConfigParam splitConfigParam);

    /**
     * 删除拆单规则配置
     *
     * @param id
     * @return
     */
    @ApiOperation("删除拆单规则配置")
    @DeleteMapping("/config/{id}")
    ResponseMsg deleteSplitConfig(@PathVariable("id") Long id);

    /**
     * 获取拆单维度规则
     *
     * @param dimension
     * @return
     */
    @ApiOperation("获取拆单维度规则")
    @GetMapping("/dimension/rule")
    ResponseMsg getDimensionRule(@RequestParam("dimension") String dimension);
}
