/*
 * Declares the HTTP contract for payment modes under nrosapi/basedata/payMode, with results
 * wrapped in ResponseMsg. It covers create, update, delete, fetch by id, and list and paged
 * queries driven by PayModeQuery. Two further lookups deal with payment channels.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.PayModeDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.PayModeParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.PayModeQuery;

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
import org.springframework.web.bind.annotation.RequestParam;

@Api(description = "支付方式接口")
@RequestMapping("nrosapi/basedata/payMode")
public interface PayModeRest {
    @ApiOperation(value = "新增支付方式", notes = "新增支付方式信息")
    @PostMapping("/")
    ResponseMsg<PayModeDTO> addPayMode(@RequestBody @Validated PayModeParam payModeParam);
    
    @ApiOperation(value = "修改支付方式", notes = "修改支付方式信息")
    @PutMapping("/")
    ResponseMsg<Integer> updatePayMode(@RequestBody @NotNull PayModeParam payModeParam);
    
    @ApiOperation(value = "删除支付方式", notes = "删除支付方式信息")
    @DeleteMapping("/{id}")
    ResponseMsg<Integer> deleteById(@PathVariable(name = "id") @NotNull Long id);
    
    @ApiOperation(value = "根据id查询支付方式", notes = "根据id查询支付方式")
    @GetMapping("/{id}")
    ResponseMsg<PayModeDTO> getPayModeById(@PathVariable(name = "id") @NotNull Long id);
    
    @ApiOperation(value = "支付方式查询", notes = "支付方式查询")
    @PostMapping("/list")
    ResponseMsg<List<PayModeDTO>> getPayModeList(@RequestBody PayModeQuery payModeQuery);

    @ApiOperation(value = "分页查询支付方式", notes = "分页查询支付方式")
    @PostMapping("/getPayModePage")
    ResponseMsg<List<PayModeDTO>> getPayModePage(@RequestBody PayModeQuery payModeQuery);

    /**
     * The raw ResponseMsg leaves the payload type unfixed, so callers must know what the
     * implementation puts in it. payChannel has no explicit name, so Spring binds it by the
     * parameter name, which must be kept in the compiled class. It is required by default.
     */
    @ApiOperation(value = "通过支付渠道查询支付方式", notes = "通过支付渠道查询支付方式")
    @GetMapping("/payMethod")
    ResponseMsg getPayMethod(@RequestParam String payChannel);

    /**
     * Also returns a raw ResponseMsg and takes no input. The literal paths /payChannel and
     * /payMethod take precedence over /{id}.
     */
    @ApiOperation(value = "支付渠道查询", notes = "支付渠道查询")
    @GetMapping("/payChannel")
    ResponseMsg getPayChannel();
}
