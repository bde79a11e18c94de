/*
 * Declares the HTTP contract for stock locations under nrosapi/basedata/stockLocation. It offers
 * create, update, delete and read by id, a paged query, and lookups by warehouse, by keeper, by a
 * list of ids, and a grouped view per user. Every response is a ResponseMsg wrapper: multi-row
 * lookups return a plain List, while the per-user lookup returns a single StockLocationGroupDTO.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.StockLocationDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.StockLocationGroupDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.StockLocationParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.StockLocationQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(description = "库存地点接口")
@RequestMapping("nrosapi/basedata/stockLocation")
public interface StockLocationRest {

    @ApiOperation(value = "新增库存地点", notes = "新增库存地点信息")
    @PostMapping("/")
    ResponseMsg<StockLocationDTO> addStockLocation(@RequestBody @NotNull StockLocationParam stockLocationParam);

    @ApiOperation(value = "修改库存地点", notes = "修改库存地点信息")
    @PutMapping("/")
    ResponseMsg<Integer> updateStockLocation(@RequestBody @NotNull StockLocationParam stockLocationParam);

    @ApiOperation(value = "删除库存地点", notes = "删除库存地点信息")
    @DeleteMapping("/{id}")
    ResponseMsg<Integer> deleteById(@PathVariable(name = "id") @NotNull Long id);

    @ApiOperation(value = "根据id查询库存地点", notes = "根据id查询库存地点")
    @GetMapping("/{id}")
    ResponseMsg<StockLocationDTO> getStockLocationById(@PathVariable(name = "id") @NotNull Long id);

    @ApiOperation(value = "库存地点分页查询", notes = "库存地点分页查询")
    @PostMapping("/pagelist")
    ResponseMsg<List<StockLocationDTO>> getStockLocationPageList(@RequestBody StockLocationQuery stockLocationQuery);

    /**
     * The warehouse id is the second path segment, so "/warehouse/{warehouseId}" stays distinct
     * from "/{id}".
     */
    @ApiOperation(value = "根据仓库ID，查询库存地点", notes = "根据仓库ID，查询库存地点")
    @GetMapping("/warehouse/{warehouseId}")
    ResponseMsg<List<StockLocationDTO>> getStockLocationListByWarehouseId( @PathVariable(name = "warehouseId") @NotNull Long warehouseId);

    /**
     * For GET, Spring prefers this literal path over the "/{id}" pattern, so the call never lands
     * in getStockLocationById. Because required = false, a request that omits keeperId or
     * stockType still reaches this method, with null for each missing value.
     */
    @ApiOperation(value = "根据keeperId查询库存地点,keeperId为空时返回所有", notes = "根据keeperId查询库存地点，keeperId为空时返回所有")
    @GetMapping("/getStockLocationListByKeeperId")
    ResponseMsg<List<StockLocationDTO>> getStockLocationListByKeeperId( @RequestParam(name = "keeperId", required = false) @NotNull Long keeperId,
                                                                        @RequestParam(name = "stockType", required = false) String stockType);

    @ApiOperation(value = "根据ids查询库存地点", notes = "根据ids查询库存地点")
    @PostMapping("/getStockLocationListByIds")
    ResponseMsg<List<StockLocationDTO>> getStockLocationListByIds( @RequestBody @NotEmpty List<Long> ids);

    /**
     * The query parameter is named userId, not keeperId. Like the keeper lookup it is declared
     * optional, so an absent userId arrives as null.
     */
    @ApiOperation(value = "根据keeperId(userId)查询库存地点,keeperId(userId)为空时返回所有", notes = "根据keeperId(userId)查询库存地点，keeperId(userId)为空时返回所有")
    @GetMapping("/getStockLocationGroupByKeeperId")
    ResponseMsg<StockLocationGroupDTO> getStockLocationGroupByKeeperId( @RequestParam(name = "userId", required = false) @NotNull Long userId);
}
