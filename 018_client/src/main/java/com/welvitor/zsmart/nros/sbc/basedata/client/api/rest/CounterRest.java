/*
 * Declares the HTTP contract for shop-unit (铺位) records under the nrosapi/basedata/counter prefix.
 * It covers create, update, delete, lookups by id, by id list or by org ids, list and page
 * queries, enabling and disabling, rent-status changes and area changes. Each method wraps its
 * result in ResponseMsg: writes return an Integer or Long, and reads return CounterDTO objects or
 * lists of them. The Spring mapping and Swagger annotations on each method fix the path, HTTP
 * method and parameter binding, so renaming a path or parameter here changes the wire contract.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.CounterDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.AreaChangeParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.CounterParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.CounterQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotEmpty;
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

/**
 * CounterRest
 *
 * @description 铺位接口
 */
@Api(description = "铺位接口")
@RequestMapping("nrosapi/basedata/counter")
public interface CounterRest {

    @ApiOperation(value = "新增铺位", notes = "新增铺位信息")
    @PostMapping(value = "/")
    ResponseMsg<CounterDTO> addCounter(@Validated @RequestBody CounterParam counterParam);

    /**
     * Shares the "/" path with addCounter, and Spring tells them apart by HTTP method: PUT here,
     * POST there.
     */
    @ApiOperation(value = "修改铺位", notes = "修改铺位信息")
    @PutMapping(value = "/")
    ResponseMsg<Integer> updateCounter(@RequestBody CounterParam counterParam);

    @ApiOperation(value = "修改铺位基本信息", notes = "修改铺位基本信息")
    @PutMapping(value = "/updateCounterBasicinf")
    ResponseMsg<Integer> updateCounterBasicinf(@RequestBody CounterParam counterParam);

    /**
     * DELETE and the GET lookup below bind the same "/{id}" template and differ only by HTTP
     * method. A non-numeric id fails Long conversion before the method is reached.
     */
    @ApiOperation(value = "删除铺位", notes = "删除铺位信息")
    @DeleteMapping(value = "/{id}")
    ResponseMsg<Integer> deleteById(@PathVariable(name = "id") @NotNull Long id);

    @ApiOperation(value = "根据id查询铺位", notes = "根据id查询铺位")
    @GetMapping(value = "/{id}")
    ResponseMsg<CounterDTO> getCounterById(@PathVariable(name = "id") @NotNull Long id);

    @ApiOperation(value = "根据id批量查询铺位", notes = "根据id批量查询铺位")
    @PostMapping(value = "/getCounterListByIds")
    ResponseMsg<List<CounterDTO>> getCounterListByIds(@RequestBody @NotEmpty List<Long> ids);

    @ApiOperation(value = "铺位查询", notes = "铺位查询")
    @PostMapping(value = "/list")
    ResponseMsg<List<CounterDTO>> getCounterList(@RequestBody CounterQuery counterQuery);

    @ApiOperation(value = "根据orgIds查询铺位", notes = "根据orgIds查询铺位")
    @PostMapping(value = "/getCounterListByOrgIds")
    ResponseMsg<List<CounterDTO>> getCounterListByOrgIds(@RequestBody @NotEmpty List<Long> orgIds);

    /**
     * Takes the same CounterQuery body as /list and returns the same List<CounterDTO> shape, so
     * the response type alone does not tell the two apart.
     */
    @ApiOperation(value = "分页查询铺位", notes = "分页查询铺位")
    @PostMapping(value = "/getCounterPage")
    ResponseMsg<List<CounterDTO>> getCounterPage(@RequestBody CounterQuery counterQuery);

    /**
     * Both values are query parameters, e.g. /disableCounter?id=5&userId=12. userId may be omitted
     * and then arrives as null, while a missing id fails binding because required defaults to
     * true.
     */
    @ApiOperation(value = "铺位停用", notes = "铺位停用")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "id", value = "铺位id", required = true, paramType = "query", dataType = "Long"),
        @ApiImplicitParam(name = "userId", value = "用户id", required = false, paramType = "query", dataType = "Long")
    })
    @GetMapping(value = "/disableCounter")
    ResponseMsg<Integer> disableCounter(@RequestParam(name = "id") @NotNull Long id,
            @RequestParam(name = "userId", required = false) Long userId);

    /**
     * Unlike disableCounter, the id here is a path segment, e.g. /enableCounter/5, and no user id
     * is accepted.
     */
    @ApiOperation(value = "铺位启用", notes = "铺位启用")
    @ApiImplicitParams(
        {@ApiImplicitParam(name = "id", value = "铺位id", required = true, paramType = "path", dataType = "Long")}
    )
    @GetMapping(value = "/enableCounter/{id}")
    ResponseMsg<Integer> enableCounter(@PathVariable(name = "id") @NotNull Long id);

    /**
     * Returns a Boolean rather than a count, answering only whether shop units exist under the
     * given org id.
     */
    @ApiOperation(value = "orgId", notes = "验证ORGID下是否存在铺位")
    @ApiImplicitParams({@ApiImplicitParam(name = "orgId", value = "机构ID", required = true, paramType = "path", dataType = "Long")})
    @GetMapping(value = "/isExistCounterByOrgId/{orgId}")
    ResponseMsg<Boolean> isExistCounterByOrgId(@PathVariable(name = "orgId") @NotNull Long orgId);

    /**
     * Addressed by the shop unit's code string instead of its numeric id, passed as the code query
     * parameter, e.g. /rentCounter?code=A01.
     */
    @ApiOperation(value = "修改铺位状态：已租", notes = "修改铺位状态：已租")
    @GetMapping(value = "/rentCounter")
    ResponseMsg<Integer> rentCounter(@RequestParam(name = "code") @NotNull String code);

    /**
     * Mirrors rentCounter with the same code parameter, but targets the awaiting-rent (待租) status
     * instead of rented.
     */
    @ApiOperation(value = "修改铺位状态：待租", notes = "修改铺位状态：待租")
    @GetMapping(value = "/waitRentCounter")
    ResponseMsg<Integer> waitRentCounter(@RequestParam(name = "code") @NotNull String code);

    @ApiOperation(value = "根据orgIds和name模糊查询铺位分页", notes = "根据orgIds和name模糊查询铺位分页")
    @PostMapping(value = "/getCounterPageByOrgIdsAndNameLike")
    ResponseMsg<List<CounterDTO>> getCounterPageByOrgIdsAndNameLike(@RequestBody CounterQuery counterQuery);

    /**
     * Area changes are sent as an AreaChangeParam body, and the result is a Long rather than the
     * Integer the other writes return.
     */
    @ApiOperation(value = "铺位面积变更", notes = "铺位面积变更")
    @PostMapping(value = "/updateArea")
    ResponseMsg<Long> updateCounterArea(@RequestBody AreaChangeParam areaChangeParam);

    /**
     * Nested under /updateArea as /updateArea/sync, it takes the same AreaChangeParam body and
     * gives the same Long result as updateCounterArea.
     */
    @ApiOperation(value = "铺位面积变更同步", notes = "铺位面积变更同步")
    @PostMapping(value = "/updateArea/sync")
    ResponseMsg<Long> syncCounterArea(@RequestBody AreaChangeParam areaChangeParam);
}
