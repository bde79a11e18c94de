package com.welvitor.zsmart.nros.sbc.contract.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.contract.client.model.param.CommonParam;
import com.welvitor.zsmart.nros.sbc.contract.client.model.param.WarningConfigurationParam;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.WarningConfigurationQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 合同预警配置 Rest 类
 */
@Api(value = "合同预警配置", tags = "合同预警配置")
@RequestMapping("warning")
public interface WarningConfigurationRest {

    /**
     * 查询合同预警配置列表
     *
     * @param warningConfigurationQuery
     * @return
     */
    @PostMapping("/search")
    @ApiOperation(value = "查询合同预警配置列表", notes = "查询合同预警配置列表")
    ResponseMsg search(@Valid @RequestBody WarningConfigurationQuery warningConfigurationQuery);

    /**
     * 查询合同预警配置详情
     *
     * @param id
     * @return
     */
    @GetMapping("/")
    @ApiOperation(value = "查询合同预警配置详情", notes = "查询合同预警配置详情")
    ResponseMsg get(@RequestParam Long id);

    /**
     * 新增合同预警配置
     *
     * @param warningConfigurationParam
     * @return
     */
    @PostMapping("/")
    @ApiOperation(value = "新增合同预警配置", notes = "新增合同预警配置")
    ResponseMsg save(@Valid @RequestBody WarningConfigurationParam warningConfigurationParam);


    /**
     * 修改合同预警配置
     *
     * @param warningConfigurationParam
     * @return
     */
    @PutMapping("/")
    @ApiOperation(value = "修改合同预警配置", notes = "修改合同预警配置")
    ResponseMsg modify(@Valid @RequestBody WarningConfigurationParam warningConfigurationParam);


    /**
     * 批量删除合同预警配置
     *
     * @param commonParam
     * @return
     */
    @PostMapping("/delete")
    @ApiOperation(value = "批量删除合同预警配置", notes = "批量删除合同预警配置")
    ResponseMsg<Integer> batchUpdate(@Valid @RequestBody CommonParam commonParam);


    /**
     * 合同预警配置启用停用
     *
     * @param warningConfigurationParam
     * @return
     */
    @PostMapping("/operate")
    @ApiOperation(value = "合同预警配置启用停用", notes = "合同预警配置启用停用")
    ResponseMsg modifywcstatus(@RequestBody WarningConfigurationParam warningConfigurationParam);

}
