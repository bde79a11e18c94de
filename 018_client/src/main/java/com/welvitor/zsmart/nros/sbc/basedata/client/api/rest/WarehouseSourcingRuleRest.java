package com.welvitor.zsmart.nros.sbc.basedata.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.WarehouseSourcingRuleDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.WarehouseSourcingRuleParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.WarehouseSourcingRuleQuery;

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
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @ClassName WarehouseSourcingRuleRest.java
 * @Description 发货寻源规则rest接口
 */
@Api(description = "发货寻源规则接口")
@RequestMapping("nrosapi/basedata/warehouseSourcingRule")
public interface WarehouseSourcingRuleRest {
    /**
     * @Description 新增发货寻源规则
     * @param param
     */
    @ApiOperation(value = "新增发货寻源规则", notes = "新增发货寻源规则信息")
    @PostMapping(value = "/")
    ResponseMsg<WarehouseSourcingRuleDTO> addWarehouseSourcingRule(@RequestBody @NotNull WarehouseSourcingRuleParam param);

    /**
     * @Description 修改发货寻源规则
     * @param param
     */
    @ApiOperation(value = "修改发货寻源规则", notes = "修改发货寻源规则信息")
    @PutMapping(value = "/")
    ResponseMsg<Integer> updateWarehouseSourcingRule(@RequestBody @NotNull WarehouseSourcingRuleParam param);

    /**
     * @Description 删除发货寻源规则
     * @param id
     */
    @ApiOperation(value = "删除发货寻源规则", notes = "删除发货寻源规则信息")
    @DeleteMapping(value = "/{id}")
    ResponseMsg<Integer> deleteById(@PathVariable(name = "id") @NotNull Long id);

    /**
     * 根据id查询发货寻源规则
     *
     * @param id
     * @return
     */
    @ApiOperation(value = "根据id查询发货寻源规则", notes = "根据id查询发货寻源规则")
    @GetMapping(value = "/{id}")
    ResponseMsg<WarehouseSourcingRuleDTO> getWarehouseSourcingRuleById(@PathVariable(name = "id") @NotNull Long id);

    /**
     * @Description 发货寻源规则查询
     * @param param
     */
    @ApiOperation(value = "发货寻源规则查询", notes = "发货寻源规则查询")
    @PostMapping(value = "/list")
    ResponseMsg<List<WarehouseSourcingRuleDTO>> getWarehouseSourcingRuleList(@RequestBody WarehouseSourcingRuleQuery param);


    /**
     * 分页查询发货寻源规则
     *
     * @param query
     * @return
     */
    @ApiOperation(value = "分页查询寻源规则", notes = "分页查询寻源规则")
    @PostMapping("/getWarehouseSourcingRulePage")
    ResponseMsg<List<WarehouseSourcingRuleDTO>> getWarehouseSourcingRulePage(@RequestBody WarehouseSourcingRuleQuery query);

    /**
     * 库存查询发货寻源规则
     *
     * @param param
     */
    @ApiOperation(value = "库存查询发货寻源规则", notes = "库存查询发货寻源规则")
    @PostMapping(value = "/findWarehouseSourcingRuleList")
    ResponseMsg<List<WarehouseSourcingRuleDTO>> findWarehouseSourcingRuleList(@RequestBody List<WarehouseSourcingRuleQuery> param);

    /**
     * @Description 查找寻源规则
     * @param warehouseSourcingRuleQuery
     */
    @ApiOperation(value = "查找寻源规则", notes = "查找寻源规则")
    @PostMapping(value = "/findSourcingRule")
    ResponseMsg<WarehouseSourcingRuleDTO> findSourcingRule(
            @RequestBody WarehouseSourcingRuleQuery warehouseSourcingRuleQuery);

    /**
     * @Description 查询寻源规则是否为柜组下最后一条
     * @param id
     * @return
     */
    @ApiOperation(value = "查询寻源规则是否为柜组下最后一条", notes = "查询寻源规则是否为柜组下最后一条")
    @GetMapping(value = "/isLast")
    ResponseMsg<Boolean> isLastInOrg(@RequestParam Long id);
}
