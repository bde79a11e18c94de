/*
 * Declares the HTTP contract for sale locations under nrosapi/basedata/saleLocation. It covers
 * create, update, delete and read by id, list and paged queries, a per-organization existence
 * check, and a list combined with store data. Every method wraps its payload in ResponseMsg. A
 * controller that implements the interface inherits these Spring MVC mappings, so changing a path
 * or HTTP method here changes the public URL.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.SaleLocationDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.SaleLocationStoreDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.SaleLocationParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.SaleLocationQuery;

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

@Api(description = "销售地点接口")
@RequestMapping("nrosapi/basedata/saleLocation")
public interface SaleLocationRest {

    @ApiOperation(value = "新增销售地点", notes = "新增销售地点信息")
    @PostMapping("/")
    ResponseMsg<SaleLocationDTO> addSaleLocation(@RequestBody @Validated SaleLocationParam saleLocationParam);

    @ApiOperation(value = "修改销售地点", notes = "修改销售地点信息")
    @PutMapping("/")
    ResponseMsg<Integer> updateSaleLocation(@RequestBody @NotNull SaleLocationParam saleLocationParam);

    @ApiOperation(value = "删除销售地点", notes = "删除销售地点信息")
    @DeleteMapping("/{id}")
    ResponseMsg<Integer> deleteById(@PathVariable(name = "id") @NotNull Long id);

    @ApiOperation(value = "根据id查询销售地点", notes = "根据id查询销售地点")
    @GetMapping("/{id}")
    ResponseMsg<SaleLocationDTO> getSaleLocationById(@PathVariable(name = "id") @NotNull Long id);

    /**
     * The list and page queries take the same SaleLocationQuery body and both return a plain List.
     * Only the request path tells them apart.
     */
    @ApiOperation(value = "销售地点查询", notes = "销售地点查询")
    @PostMapping("/list")
    ResponseMsg<List<SaleLocationDTO>> getSaleLocationList(@RequestBody SaleLocationQuery saleLocationQuery);

    @ApiOperation(value = "分页查询销售地点", notes = "分页查询销售地点")
    @PostMapping("/getSaleLocationPage")
    ResponseMsg<List<SaleLocationDTO>> getSaleLocationPage(@RequestBody SaleLocationQuery saleLocationQuery);

    /**
     * orgId is the second path segment, so this GET does not clash with the single-segment "/{id}"
     * mapping above.
     */
    @ApiOperation(value = "判断门店下是否存在楼层", notes = "判断门店下是否存在楼层")
    @GetMapping("/isExistSaleLocationByOrgId/{orgId}")
    ResponseMsg<Boolean> isExistSaleLocationByOrgId(@PathVariable(name = "orgId") @NotNull Long orgId);

    @ApiOperation(value = "销售地点查询", notes = "销售地点查询")
    @PostMapping("/store")
    ResponseMsg<List<SaleLocationStoreDTO>> getSaleLocationWithStore(@RequestBody SaleLocationQuery saleLocationQuery);
}
