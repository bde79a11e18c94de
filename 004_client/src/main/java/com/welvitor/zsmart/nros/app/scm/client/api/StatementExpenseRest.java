/*
 * Declares a single REST endpoint that takes ExpenseQuery conditions and returns a page of
 * deduction records.
 */
package com.welvitor.zsmart.nros.app.scm.client.api;

import com.welvitor.zsmart.nros.app.scm.client.model.query.ExpenseQuery;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(value = "条件查询扣款记录列表v1", tags = "条件查询扣款记录列表v1")
public interface StatementExpenseRest {
    /**
     * There is no class-level prefix, so this path binds directly under the application root.
     */
    @PostMapping("pageExpenseItem")
    @ApiOperation("条件查询扣款记录列表")
    ResponseMsg pageExpenseItem(@RequestBody ExpenseQuery expenseQuery);
}
