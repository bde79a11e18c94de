package com.welvitor.zsmart.nros.sbc.basedata.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.AreaChangeApplicationDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.AreaChangeApplicationParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.AreaChangeApplicationQuery;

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
 * 面积变更申请单接口
 */
@Api(description = "面积变更申请单接口")
@RequestMapping("nrosapi/basedata/areaChangeApplication")
public interface AreaChangeApplicationRest {

    /**
    * 新增面积变更申请单
    * @param areaChangeApplicationParam areaChangeApplicationParam
    * @return   ResponseMsg<AreaChangeApplicationDTO> 面积变更申请单信息
    */
    @ApiOperation(value = "新增面积变更申请单", notes = "新增面积变更申请单信息")
    @PostMapping("/")
    ResponseMsg<AreaChangeApplicationDTO> addAreaChangeApplication(@RequestBody @Validated AreaChangeApplicationParam areaChangeApplicationParam);
    /**
    * 修改面积变更申请单
    * @param areaChangeApplicationParam areaChangeApplicationParam
    * @return   ResponseMsg 面积变更申请单信息
    */
    @ApiOperation(value = "修改面积变更申请单", notes = "修改面积变更申请单信息")
    @PutMapping("/")
    ResponseMsg<Integer> updateAreaChangeApplication(@RequestBody @NotNull AreaChangeApplicationParam areaChangeApplicationParam);

    /**
     * 删除面积变更申请单
     * @param id 面积变更申请单ID
     * @return  ResponseMsg 面积变更申请删除结果
     */
    @ApiOperation(value = "删除面积变更申请单", notes = "删除面积变更申请单信息")
    @DeleteMapping("/{id}")
    ResponseMsg<Integer> deleteById(@PathVariable(name = "id") @NotNull Long id);
    /**
    * 根据id查询面积变更申请单
    * @param id 面积变更申请单ID
    * @return ResponseMsg<AreaChangeApplicationDTO> 查询结果
    */
    @ApiOperation(value = "根据id查询面积变更申请单", notes = "根据id查询面积变更申请单")
    @GetMapping("/{id}")
    ResponseMsg<AreaChangeApplicationDTO> getAreaChangeApplicationById(@PathVariable(name = "id") @NotNull Long id);

    /**
    * 面积变更申请单查询
    * @param areaChangeApplicationQuery areaChangeApplicationQuery
    * @return ResponseMsg<List<AreaChangeApplicationDTO>> 查询结果列表
    */
    @ApiOperation(value = "面积变更申请单查询", notes = "面积变更申请单查询")
    @PostMapping("/list")
    ResponseMsg<List<AreaChangeApplicationDTO>> getAreaChangeApplicationList(@RequestBody AreaChangeApplicationQuery areaChangeApplicationQuery);
    /**
    * 分页查询面积变更申请单
    * @param areaChangeApplicationQuery areaChangeApplicationQuery
    * @return ResponseMsg<List<AreaChangeApplicationDTO>> 查询结果列表
    */
    @ApiOperation(value = "分页查询面积变更申请单", notes = "分页查询面积变更申请单")
    @PostMapping("/getAreaChangeApplicationPage")
    ResponseMsg<List<AreaChangeApplicationDTO>> getAreaChangeApplicationPage(@RequestBody AreaChangeApplicationQuery areaChangeApplicationQuery);

    /**
     * 提交面积变更申请单
     * @param id 面积变更申请单ID
     * @return ResponseMsg 面积变更申请单信息
     */
    @ApiOperation(value = "提交面积变更申请单", notes = "提交面积变更申请单信息")
    @GetMapping("/submitApplication/{id}")
    ResponseMsg<Integer> submitApplication(@PathVariable(name = "id") @NotNull Long id);

    /**
     * 审批面积变更申请单
     * @param areaChangeApplicationParam areaChangeApplicationParam
     * @return ResponseMsg 面积变更申请单信息
     */
    @ApiOperation(value = "审批面积变更申请单", notes = "审批面积变更申请单信息")
    @PostMapping("/examineApplication")
    ResponseMsg<Integer> examineApplication(@RequestBody @NotNull AreaChangeApplicationParam areaChangeApplicationParam);
}
