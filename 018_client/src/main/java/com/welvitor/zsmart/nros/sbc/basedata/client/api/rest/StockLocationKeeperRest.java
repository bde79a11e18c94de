/*
 * Declares the HTTP contract for stock-location keeper records under
 * nrosapi/basedata/stockLocationKeeper: create, update, delete, read by id and a filtered list,
 * all wrapped in ResponseMsg. Implementing controllers inherit these mappings, so a path change
 * here moves the public endpoint.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.StockLocationKeeperDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.StockLocationKeeperParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.StockLocationKeeperQuery;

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

@Api(description = "库存地点库管员接口")
@RequestMapping("nrosapi/basedata/stockLocationKeeper")
public interface StockLocationKeeperRest {

    @ApiOperation(value = "新增库存地点库管员", notes = "新增库存地点库管员信息")
    @PostMapping("/")
    ResponseMsg<StockLocationKeeperDTO> addStockLocationKeeper(@RequestBody @NotNull StockLocationKeeperParam stockLocationKeeperParam);

    @ApiOperation(value = "修改库存地点库管员", notes = "修改库存地点库管员信息")
    @PutMapping("/")
    ResponseMsg<Integer> updateStockLocationKeeper(@RequestBody @NotNull StockLocationKeeperParam stockLocationKeeperParam);

    /**
     * The id is bound from the path and converted to Long. A non-numeric segment fails Spring's
     * type conversion before the method is reached.
     */
    @ApiOperation(value = "删除库存地点库管员", notes = "删除库存地点库管员信息")
    @DeleteMapping("/{id}")
    ResponseMsg<Integer> deleteById(@PathVariable(name = "id") @NotNull Long id);

    @ApiOperation(value = "根据id查询库存地点库管员", notes = "根据id查询库存地点库管员")
    @GetMapping("/{id}")
    ResponseMsg<StockLocationKeeperDTO> getStockLocationKeeperById(@PathVariable(name = "id") @NotNull Long id);

    /**
     * Filtering uses POST with a JSON query body, not query-string parameters.
     */
    @ApiOperation(value = "库存地点库管员查询", notes = "库存地点库管员查询")
    @PostMapping("/list")
    ResponseMsg<List<StockLocationKeeperDTO>> getStockLocationKeeperList(@RequestBody StockLocationKeeperQuery stockLocationKeeperQuery);
}
