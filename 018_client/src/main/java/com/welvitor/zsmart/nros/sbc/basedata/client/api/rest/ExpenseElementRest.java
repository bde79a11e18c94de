/*
 * Declares the REST contract for expense items (费用项目) under nrosapi/basedata/expenseElement. It
 * covers single and batch create, update, delete, lookup by id, list and paged queries, enabling
 * and disabling, and copying items from one store to another. Writes return an Integer, while
 * reads and creates return ExpenseElementDTO objects or lists of them.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.ExpenseElementDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.ExpenseElementParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.ExpenseElementQuery;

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
 * ExpenseElementRest
 *
 * @description 费用项目接口
 */
@Api(description = "费用项目接口")
@RequestMapping("nrosapi/basedata/expenseElement")
public interface ExpenseElementRest {

    @ApiOperation(value = "新增费用项目", notes = "新增费用项目信息")
    @PostMapping(value = "/")
    ResponseMsg<ExpenseElementDTO> addExpenseElement(@RequestBody @NotNull ExpenseElementParam expenseElementParam);

    /**
     * Takes one ExpenseElementParam body, not a list, yet returns a List<ExpenseElementDTO>, and
     * it has its own path apart from the single-create "/" mapping.
     */
    @ApiOperation(value = "批量新增费用项目", notes = "新增费用项目信息")
    @PostMapping(value = "/addBatchExpenseElement")
    ResponseMsg<List<ExpenseElementDTO>> addBatchExpenseElement(@RequestBody @NotNull ExpenseElementParam expenseElementParam);


    @ApiOperation(value = "修改费用项目", notes = "修改费用项目信息")
    @PutMapping(value = "/")
    ResponseMsg<Integer> updateExpenseElement(@RequestBody @NotNull ExpenseElementParam expenseElementParam);

    /**
     * DELETE and the GET lookup below bind the same "/{id}" path and differ only by HTTP method.
     */
    @ApiOperation(value = "删除费用项目", notes = "删除费用项目信息")
    @DeleteMapping(value = "/{id}")
    ResponseMsg<Integer> deleteById(@PathVariable(name = "id") @NotNull Long id);

    @ApiOperation(value = "根据id查询费用项目", notes = "根据id查询费用项目")
    @GetMapping(value = "/{id}")
    ResponseMsg<ExpenseElementDTO> getExpenseElementById(@PathVariable(name = "id") @NotNull Long id);

    @ApiOperation(value = "费用项目查询", notes = "费用项目查询")
    @PostMapping(value = "/list")
    ResponseMsg<List<ExpenseElementDTO>> getExpenseElementList(@RequestBody ExpenseElementQuery expenseElementQuery);

    /**
     * Disable and enable are GET requests with the id as a path segment, e.g. /disable/8 and
     * /enable/8, and each returns an Integer.
     */
    @ApiOperation(value = "费用项目停用", notes = "费用项目停用")
    @GetMapping(value = "/disable/{id}")
    ResponseMsg<Integer> disableExpenseElement(@PathVariable(name = "id") @NotNull Long id);

    @ApiOperation(value = "费用项目启用", notes = "费用项目启用")
    @GetMapping(value = "/enable/{id}")
    ResponseMsg<Integer> enableExpenseElement(@PathVariable(name = "id") @NotNull Long id);

    @ApiOperation(value = "分页查询费用项目", notes = "分页查询费用项目")
    @PostMapping(value = "/getExpenseElementPage")
    ResponseMsg<List<ExpenseElementDTO>> getExpenseElementPage(@RequestBody ExpenseElementQuery expenseElementQuery);

    @ApiOperation(value = "门店之间费用项目复制", notes = "门店之间费用项目复制")
    @GetMapping(value = "/copyStoreData")
    ResponseMsg<List<ExpenseElementDTO>> copyStoreData(@RequestParam(name = "fromStoreId") Long fromStoreId,
        @RequestParam(name = "toStoreId") Long toStoreId, @RequestParam(name = "toStoreName") String toStoreName);
}
