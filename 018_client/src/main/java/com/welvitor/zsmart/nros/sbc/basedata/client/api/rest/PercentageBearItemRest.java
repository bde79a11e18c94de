/*
 * Declares the HTTP contract for proportion-borne items, with results wrapped in ResponseMsg.
 * Unlike its siblings, the base path is just "percentage" without the nrosapi/basedata prefix.
 * Create and update map to that base path itself rather than to "/".
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.PercentageBearItemDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.PercentageBearItemParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.PercentageBearItemQuery;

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

@Api(value = "比例承担项目接口")
@RequestMapping("percentage")
public interface PercentageBearItemRest {
    /**
     * List and page take the same PercentageBearItemQuery body and return the same List type, so
     * as declared only the path differs.
     */
    @ApiOperation(value = "比例承担项目查询", notes = "比例承担项目查询")
    @PostMapping("/list")
    ResponseMsg<List<PercentageBearItemDTO>> getPercentageBearItemList(@RequestBody PercentageBearItemQuery query);

    @ApiOperation(value = "比例承担项目分页查询", notes = "比例承担项目查询")
    @PostMapping("/page")
    ResponseMsg<List<PercentageBearItemDTO>> getPercentageBearItemPage(@RequestBody PercentageBearItemQuery query);

    /**
     * An empty mapping string binds to the class-level path, so clients POST straight to
     * percentage.
     */
    @ApiOperation(value = "比例承担项目新增", notes = "比例承担项目新增")
    @PostMapping("")
    ResponseMsg<PercentageBearItemDTO> addPercentageBearItem(@RequestBody @Validated
                                                                          PercentageBearItemParam percentageBearItemParam);

    @ApiOperation(value = "比例承担项目修改", notes = "比例承担项目修改")
    @PutMapping("")
    ResponseMsg<Integer> updatePercentageBearItem(@RequestBody @Validated
                                                                          PercentageBearItemParam percentageBearItemParam);

    @ApiOperation(value = "比例承担项目详情", notes = "比例承担项目详情")
    @GetMapping("/{id}")
    ResponseMsg<PercentageBearItemDTO> getPercentageBearItem(@PathVariable("id") @NotNull Long id);

    /**
     * GET and DELETE share /{id} and are told apart only by HTTP verb. Both return only a
     * ResponseMsg-wrapped result for the given id.
     */
    @ApiOperation(value = "删除比例承担项目", notes = "删除比例承担项目")
    @DeleteMapping("/{id}")
    ResponseMsg<Integer> deletePercentageBearItem(@PathVariable("id") @NotNull Long id);
}
