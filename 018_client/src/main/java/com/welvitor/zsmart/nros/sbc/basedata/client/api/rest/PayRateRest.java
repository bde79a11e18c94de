/*
 * Declares the HTTP contract for store payment-method fee rates under nrosapi/basedata/payRate,
 * with results wrapped in ResponseMsg. It covers create, update, delete, fetch by id, and list and
 * paged queries. It also offers a batch query over several query objects and a single lookup by
 * bank code.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.PayRateDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.PayRateParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.PayRateQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotBlank;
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

@Api(description = "门店支付方式费率接口")
@RequestMapping("nrosapi/basedata/payRate")
public interface PayRateRest {
    @ApiOperation(value = "新增门店支付方式费率", notes = "新增门店支付方式费率信息")
    @PostMapping("/")
    ResponseMsg<PayRateDTO> addPayRate(@RequestBody @Validated PayRateParam payRateParam);
    
    @ApiOperation(value = "修改门店支付方式费率", notes = "修改门店支付方式费率信息")
    @PutMapping("/")
    ResponseMsg<Integer> updatePayRate(@RequestBody @NotNull PayRateParam payRateParam);
    
    @ApiOperation(value = "删除门店支付方式费率", notes = "删除门店支付方式费率信息")
    @DeleteMapping("/{id}")
    ResponseMsg<Integer> deleteById(@PathVariable(name = "id") @NotNull Long id);
    
    @ApiOperation(value = "根据id查询门店支付方式费率", notes = "根据id查询门店支付方式费率")
    @GetMapping("/{id}")
    ResponseMsg<PayRateDTO> getPayRateById(@PathVariable(name = "id") @NotNull Long id);
    
    @ApiOperation(value = "门店支付方式费率查询", notes = "门店支付方式费率查询")
    @PostMapping("/list")
    ResponseMsg<List<PayRateDTO>> getPayRateList(@RequestBody PayRateQuery payRateQuery);

    @ApiOperation(value = "分页查询门店支付方式费率", notes = "分页查询门店支付方式费率")
    @PostMapping("/getPayRatePage")
    ResponseMsg<List<PayRateDTO>> getPayRatePage(@RequestBody PayRateQuery payRateQuery);

    /**
     * Accepts a JSON array of PayRateQuery in one body and returns one flat list. The signature
     * alone does not tie each result entry to the query it came from.
     */
    @ApiOperation(value = "批量查询门店支付方式费率", notes = "批量查询门店支付方式费率")
    @PostMapping("/getPayRates")
    ResponseMsg<List<PayRateDTO>> getPayRates(@RequestBody List<PayRateQuery> payRateQueries);

    @ApiOperation(value = "根据银行编码查询支付方式", notes = "根据银行编码查询支付方式")
    @GetMapping("/getPayMethodByBankCode")
    ResponseMsg<PayRateDTO> getPayMethodByBankCode(@RequestParam @NotBlank String bankCode);
}
