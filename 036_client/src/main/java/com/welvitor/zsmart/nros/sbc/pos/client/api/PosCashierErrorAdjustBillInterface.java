/*
 * Declares the /errorAdjustBill HTTP contract for cashier error-adjustment bills and their detail
 * lines. A bill is created, read, updated and deleted by its bill number, sent for review with
 * submitAudit and then decided with billAudit. Its detail lines are managed separately under
 * /detail by line id. Export writes the details straight into the servlet response rather than
 * returning a ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.BillAuditParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.PosCashierErrorAdjustBillDetailParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.PosCashierErrorAdjustBillParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.query.PosCashierErrorAdjustBillQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import javax.servlet.http.HttpServletResponse;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@Api(value = "单据管理-收银错账调账单单据管理", tags = "单据管理-收银错账调账单单据管理")
@RequestMapping("/errorAdjustBill")
public interface PosCashierErrorAdjustBillInterface {

    @ApiOperation(value = "新增收银错账调账单", notes = "新增收银错账调账单")
    @PostMapping("/")
    @ApiResponses({@ApiResponse(code = 200, message = "OK")})
    ResponseMsg insertPosCashierErrorAdjustBill(
            @RequestBody @Validated PosCashierErrorAdjustBillParam posCashierErrorAdjustBillParam);

    @ApiOperation(value = "分页查询收银错账调账单", notes = "分页查询收银错账调账单")
    @PostMapping("/search")
    ResponseMsg getPosCashierErrorAdjustBillList(@RequestBody PosCashierErrorAdjustBillQuery param);

    @ApiOperation(value = "修改收银错账调账单", notes = "修改收银错账调账单及明细")
    @PutMapping("/")
    ResponseMsg updatePosCashierErrorAdjustBill(
            @RequestBody PosCashierErrorAdjustBillParam posCashierErrorAdjustBillParam);

    @ApiOperation(value = "根据单据编号查询单据详情", notes = "根据单据编号查询单据信息(包含详情信息)")
    @GetMapping("/{billNo}")
    ResponseMsg getPosCshierErrorAdjustBillByBillNo(
            @PathVariable(name = "billNo") String billNo);

    @ApiOperation(value = "删除收银错账调账单信息", notes = "只能删除审核状态为待审核的单据")
    @DeleteMapping("/{billNo}")
    ResponseMsg deletePosCashierErrorAdjustBillByBillNo(@PathVariable(name = "billNo") String billNo);

    /**
     * Submitting needs only the bill number in the path. The audit decision itself arrives later
     * through billAudit, with a validated BillAuditParam.
     */
    @ApiOperation(value = "收银错账调账单提交审核", notes = "收银错账调账单提交审核")
    @PostMapping("/submitAudit/{billNo}")
    ResponseMsg submitAudit(@PathVariable(name = "billNo") String billNo);

    @ApiOperation(value = "销售流水调账单审核", notes = "销售流水调账单审核")
    @PutMapping("/audit")
    ResponseMsg billAudit(@RequestBody @Validated BillAuditParam billAuditParam);

    /**
     * billId and billNo carry no binding annotation, so Spring binds these simple types as
     * optional request parameters, as in /errorAdjustBill/auditRecord?billNo=X. Either one may
     * therefore be null.
     */
    @ApiOperation(value = "查询销售流水调账单审核记录", notes = "查询销售流水调账单审核记录")
    @GetMapping("/auditRecord")
    ResponseMsg getAuditRecord(
            Long billId,
            String billNo
    );

    @ApiOperation(value = "新增收银错账调账单明细", notes = "新增收银错账调账单明细")
    @PostMapping("/detail")
    ResponseMsg addPosCashierErrorAdjustBillDetail(
            @RequestBody PosCashierErrorAdjustBillDetailParam detailParam);

    @ApiOperation(value = "修改收银错账调账单明细", notes = "修改收银错账调账单明细")
    @PutMapping("/detail")
    ResponseMsg updatePosCashierErrorAdjustBillDetail(
            @RequestBody PosCashierErrorAdjustBillDetailParam detailParam);

    /**
     * A detail line is removed by its own id, without reference to the parent bill number.
     */
    @ApiOperation(value = "删除收银错账调账单明细", notes = "删除收银错账调账单明细")
    @DeleteMapping("/detail/{id}")
    ResponseMsg deletePosCashierErrorAdjustBillDetail(@PathVariable(name = "id") Long id);


    /**
     * Returns nothing because the implementation writes the exported content into the
     * HttpServletResponse. billNo has no binding annotation, so it arrives as a request parameter
     * even though the verb is POST. Any exception thrown propagates to Spring's error handling.
     */
    @PostMapping("/export")
    @ApiOperation(value = "收银错账调账单明细导出", notes = "收银错账调账单明细导出")
    void export(String billNo, HttpServletResponse response) throws Exception;
}
