package com.welvitor.zsmart.nros.sbc.basedata.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.BusinessFormatDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.BusinessFormatParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.BusinessFormatQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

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
 * 业态接口
 */
@Api(description = "业态接口")
@RequestMapping("nrosapi/basedata/businessFormat")
public interface BusinessFormatRest {
    /**
    * 新增业态
    * @param businessFormatParam businessFormatParam
    * @return   ResponseMsg<BusinessFormatDTO> 业态信息
    */
    @ApiOperation(value = "新增业态", notes = "新增业态信息")
    @PostMapping("/")
    ResponseMsg<BusinessFormatDTO> addBusinessFormat(@RequestBody @Validated BusinessFormatParam businessFormatParam);
    /**
    * 修改业态
    * @param businessFormatParam businessFormatParam
    * @return   ResponseMsg 业态信息
    */
    @ApiOperation(value = "修改业态", notes = "修改业态信息")
    @PutMapping("/")
    ResponseMsg<Integer> updateBusinessFormat(@RequestBody @NotNull BusinessFormatParam businessFormatParam);

    /**
     * 删除业态
     * @param id 业态ID
     * @return  ResponseMsg 业态删除结果
     */
    @ApiOperation(value = "删除业态", notes = "删除业态信息")
    @DeleteMapping("/{id}")
    ResponseMsg<Integer> deleteById(@PathVariable(name = "id") @NotNull Long id);
    /**
    * 根据id查询业态
    * @param id 业态ID
    * @return ResponseMsg<BusinessFormatDTO> 查询结果
    */
    @ApiOperation(value = "根据id查询业态", notes = "根据id查询业态")
    @GetMapping("/{id}")
    ResponseMsg<BusinessFormatDTO> getBusinessFormatById(@PathVariable(name = "id") @NotNull Long id);

    /**
    * 业态查询
    * @param businessFormatQuery businessFormatQuery
    * @return ResponseMsg<List<BusinessFormatDTO>> 查询结果列表
    */
    @ApiOperation(value = "业态查询", notes = "业态查询")
    @PostMapping("/list")
	ResponseMsg<List<BusinessFormatDTO>> getBusinessFormatList(@RequestBody BusinessFormatQuery businessFormatQuery);
    /**
    * 分页查询业态
    * @param businessFormatQuery businessFormatQuery
    * @return ResponseMsg<List<BusinessFormatDTO>> 查询结果列表
    */
    @ApiOperation(value = "分页查询业态", notes = "分页查询业态")
    @PostMapping("/getBusinessFormatPage")
    ResponseMsg<List<BusinessFormatDTO>> getBusinessFormatPage(@RequestBody BusinessFormatQuery businessFormatQuery);
    
    /**
    * 查询业态库存管理模式map
    * @return ResponseMsg<Map<String, String>> 业态库存管理模式map
    */
    @ApiOperation(value = "查询业态库存管理模式map", notes = "查询业态库存管理模式map")
    @GetMapping("/getBusinessFormatMap")
    ResponseMsg<Map<String, String>> getBusinessFormatMap();
}
