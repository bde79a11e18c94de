/*
 * Declares the HTTP contract for warehouses under nrosapi/basedata/warehouse: create, update,
 * delete, read by id, list and paged queries, lookup by organization and a per-organization
 * existence check. Each method wraps its result in ResponseMsg. The Swagger annotations only
 * describe the endpoints for the API docs and do not change how requests are bound.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.WarehouseDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.WarehouseParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.WarehouseQuery;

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

@Api(description = "仓库接口")
@RequestMapping("nrosapi/basedata/warehouse")
public interface WarehouseRest {

    @ApiOperation(value = "新增仓库", notes = "新增仓库信息")
    @PostMapping("/")
    ResponseMsg<WarehouseDTO> addWarehouse(@RequestBody @Validated WarehouseParam warehouseParam);

    @ApiOperation(value = "修改仓库", notes = "修改仓库信息")
    @PutMapping("/")
    ResponseMsg<Integer> updateWarehouse(@RequestBody @NotNull WarehouseParam warehouseParam);

    @ApiOperation(value = "删除仓库", notes = "删除仓库信息")
    @DeleteMapping("/{id}")
    ResponseMsg<Integer> deleteById(@PathVariable(name = "id") @NotNull Long id);

    @ApiOperation(value = "根据id查询仓库", notes = "根据id查询仓库")
    @GetMapping("/{id}")
    ResponseMsg<WarehouseDTO> getWarehouseById(@PathVariable(name = "id") @NotNull Long id);

    /**
     * Both queries take the same WarehouseQuery body and return a plain List; only the path tells
     * them apart.
     */
    @ApiOperation(value = "仓库查询", notes = "仓库查询")
    @PostMapping("/list")
    ResponseMsg<List<WarehouseDTO>> getWarehouseList(@RequestBody WarehouseQuery warehouseQuery);

    @ApiOperation(value = "仓库分页查询", notes = "仓库分页查询")
    @PostMapping("/pagelist")
    ResponseMsg<List<WarehouseDTO>> getWarehousePageList(@RequestBody WarehouseQuery warehouseQuery);

    @ApiOperation(value = "根据门店Id查询仓库", notes = "根据门店Id查询仓库")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "orgId", value = "orgId", required = true, paramType = "query", dataType = "Long")
    })
    @GetMapping("/getWarehouseListByOrgId")
    ResponseMsg<List<WarehouseDTO>> getWarehouseListByOrgId(@RequestParam(name = "orgId", required = true) @NotNull Long orgId);

    @ApiOperation(value = "判断门店下是否存在仓库", notes = "判断门店下是否存在仓库")
    @GetMapping("/isExistWarehouseByOrgId/{orgId}")
    ResponseMsg<Boolean> isExistWarehouseByOrgId(@PathVariable(name = "orgId") @NotNull Long orgId);
}
