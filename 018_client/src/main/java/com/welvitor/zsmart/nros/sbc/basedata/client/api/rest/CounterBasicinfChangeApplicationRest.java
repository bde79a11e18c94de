package com.welvitor.zsmart.nros.sbc.basedata.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.CounterBasicinfChangeApplicationDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.CounterBasicinfChangeApplicationParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.CounterBasicinfChangeApplicationQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 铺位信息变更申请单接口
 */
@Api(description = "铺位基本信息变更申请单接口")
@RequestMapping("nrosapi/basedata/counterBasicinfChangeApplication")
public interface CounterBasicinfChangeApplicationRest {
    /**
    * 新增铺位基本信息变更申请单
    * @param counterBasicinfChangeApplicationParam counterBasicinfChangeApplicationParam
    * @return   ResponseMsg<CounterBasicinfChangeApplicationDTO> 铺位信息变更申请单信息
    */
    @ApiOperation(value = "新增铺位基本信息变更申请单", notes = "新增铺位基本信息变更申请单信息")
    @PostMapping("/")
    ResponseMsg<CounterBasicinfChangeApplicationDTO> addCounterBasicinfChangeApplication(@RequestBody @Validated CounterBasicinfChangeApplicationParam counterBasicinfChangeApplicationParam);
    /**
    * 修改铺位基本信息变更申请单
    * @param counterBasicinfChangeApplicationParam counterBasicinfChangeApplicationParam
    * @return   ResponseMsg 铺位信息变更申请单信息
    */
    @ApiOperation(value = "修改铺位基本信息变更申请单", notes = "修改铺位基本信息变更申请单信息")
    @PutMapping("/")
    ResponseMsg<Integer> updateCounterBasicinfChangeApplication(@RequestBody @NotNull CounterBasicinfChangeApplicationParam counterBasicinfChangeApplicationParam);

    /**
     * 删除铺位基本信息变更申请单
     * @param id 铺位基本信息变更申请单ID
     * @return  ResponseMsg 铺位基本信息变更申请单删除结果
     */
    @ApiOperation(value = "删除铺位基本信息变更申请单", notes = "删除铺位基本信息变更申请单信息")
    @DeleteMapping("/{id}")
    ResponseMsg<Integer> deleteById(@PathVariable(name = "id") @NotNull Long id);
    /**
    * 根据id查询铺位基本信息变更申请单
    * @param id 铺位基本信息变更申请单ID
    * @return ResponseMsg<CounterBasicinfChangeApplicationDTO> 查询结果
    */
    @ApiOperation(value = "根据id查询铺位基本信息变更申请单", notes = "根据id查询铺位基本信息变更申请单")
    @GetMapping("/{id}")
    ResponseMsg<CounterBasicinfChangeApplicationDTO> getCounterBasicinfChangeApplicationById(@PathVariable(name = "id") @NotNull Long id);

    /**
    * 铺位基本信息变更申请单查询
    * @param counterBasicinfChangeApplicationQuery counterBasicinfChangeApplicationQuery
    * @return ResponseMsg<List<CounterBasicinfChangeApplicationDTO>> 查询结果列表
    */
    @ApiOperation(value = "铺位基本信息变更申请单查询", notes = "铺位基本信息变更申请单查询")
    @PostMapping("/list")
    ResponseMsg<List<CounterBasicinfChangeApplicationDTO>> getCounterBasicinfChangeApplicationList(@RequestBody CounterBasicinfChangeApplicationQuery counterBasicinfChangeApplicationQuery);
    /**
    * 分页查询铺位基本信息变更申请单
    * @param counterBasicinfChangeApplicationQuery counterBasicinfChangeApplicationQuery
    * @return ResponseMsg<List<CounterBasicinfChangeApplicationDTO>> 查询结果列表
    */
    @ApiOperation(value = "分页查询铺位基本信息变更申请单", notes = "分页铺位基本信息变更申请单")
    @PostMapping("/getCounterBasicinfChangeApplicationPage")
    ResponseMsg<List<CounterBasicinfChangeApplicationDTO>> getCounterBasicinfChangeApplicationPage(@RequestBody CounterBasicinfChangeApplicationQuery counterBasicinfChangeApplicationQuery);

    /**
     * 提交铺位基本信息变更申请单
     * @param id 铺位基本信息变更申请单ID
     * @return ResponseMsg 铺位基本信息变更申请单信息
     */
    @ApiOperation(value = "提交铺位基本信息变更申请单", notes = "提交铺位基本信息变更申请单")
    @GetMapping("/submitApplication/{id}")
    ResponseMsg<Integer> submitApplication(@PathVariable(name = "id") @NotNull Long id);

    /**
     * 审批铺位基本信息变更申请单
     * @param counterBasicinfChangeApplicationParam counterBasicinfChangeApplicationParam
     * @return ResponseMsg 铺位基本信息变更申请单信息
     */
    @ApiOperation(value = "审批铺位基本信息变更申请单", notes = "审批铺位基本信息变更申请单信息")
    @PostMapping("/examineApplication")
    ResponseMsg<Integer> examineApplication(@RequestBody @NotNull CounterBasicinfChangeApplicationParam counterBasicinfChangeApplicationParam);
}
