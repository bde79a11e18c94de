/*
 * Declares the HTTP contract for expense departments, as the Swagger texts name them, under
 * nrosapi/basedata/financialOrganization. It covers create, update, delete, fetch by id, a list
 * query, a paged query, an existence check per store and a tree view, and wraps every result in
 * ResponseMsg. The interface fixes only paths, verbs, bodies and return types; whatever implements
 * it supplies the behaviour.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.FinancialOrganizationDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.FinancialOrganizationParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.FinancialOrganizationQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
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
import org.springframework.web.bind.annotation.RequestParam;

@Api(description = "费用部门接口")
@RequestMapping("nrosapi/basedata/financialOrganization")
public interface FinancialOrganizationRest {
    @ApiOperation(value = "新增费用部门", notes = "新增费用部门信息")
    @PostMapping("/")
    ResponseMsg<FinancialOrganizationDTO> addFinancialOrganization(@RequestBody @Validated FinancialOrganizationParam financialOrganizationParam);
    
    @ApiOperation(value = "修改费用部门", notes = "修改费用部门信息")
    @PutMapping("/")
    ResponseMsg<Integer> updateFinancialOrganization(@RequestBody @NotNull FinancialOrganizationParam financialOrganizationParam);
    
    @ApiOperation(value = "删除费用部门", notes = "删除费用部门信息")
    @DeleteMapping("/{id}")
    ResponseMsg<Integer> deleteById(@PathVariable(name = "id") @NotNull Long id);
    
    @ApiOperation(value = "根据id查询费用部门", notes = "根据id查询费用部门")
    @GetMapping("/{id}")
    ResponseMsg<FinancialOrganizationDTO> getFinancialOrganizationById(@PathVariable(name = "id") @NotNull Long id);
    
    @ApiOperation(value = "费用部门查询", notes = "费用部门查询")
    @PostMapping("/list")
    ResponseMsg<List<FinancialOrganizationDTO>> getFinancialOrganizationList(@RequestBody FinancialOrganizationQuery query);

    /**
     * Takes the same query type and returns the same List type as /list, so as declared the two
     * differ only in path.
     */
    @ApiOperation(value = "分页查询费用部门", notes = "分页查询费用部门")
    @PostMapping("/getFinancialOrganizationPage")
    ResponseMsg<List<FinancialOrganizationDTO>> getFinancialOrganizationPage(@RequestBody FinancialOrganizationQuery financialOrganizationQuery);


    @ApiOperation(value = "判断门店下是否存在费用部门", notes = "判断门店下是否存在费用部门")
    @GetMapping("/isExistFinancialOrganizationByOrgId/{orgId}")
    ResponseMsg<Boolean> isExistFinancialOrganizationByOrgId(@PathVariable(name = "orgId") @NotNull Long orgId);

    /**
     * orgId is optional, and the implementation receives null when the query string omits it.
     * Spring prefers a literal path over the /{id} pattern, so this request never reaches
     * getFinancialOrganizationById.
     */
    @ApiOperation(value = "查询费用部门树形图", notes = "查询费用部门树形图")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "orgId", value = "orgId", required = false, paramType = "query", dataType = "Long")
    })
    @GetMapping("/getFinancialOrganizationTree")
    ResponseMsg<List<FinancialOrganizationDTO>> getFinancialOrganizationTree(@RequestParam(name = "orgId", required = false) Long orgId);
}
