/*
 * Declares the REST contract for sales-flow adjustment bills under /salesAdjustBill, which Spring
 * MVC applies to an implementing controller. A bill is created and edited as a JSON body, and it
 * is read, deleted and submitted for audit by its string billNo. It is audited through /audit with
 * a validated BillAuditParam. Detail rows are added, updated and removed under /detail, the last
 * by numeric row id. Bill-level DELETE /{billNo} and detail DELETE /detail/{id} differ in segment
 * count, so they never collide. getAuditRecord and export carry no binding annotations, so Spring
 * fills their simple arguments from request parameters. Export returns void because the file is
 * written to the HttpServletResponse.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.BillAuditParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.PosSalesAdjustBillDetailParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.PosSalesAdjustBillParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.query.PosSalesAdjustBillQuery;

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

/**
 * PosSalesAdjustBillInterface
 *
 * @description 销售流水调账单接口
 */
@RequestMapping("/salesAdjustBill")
@Api(value = "单据管理-销售流水调账单单据管理", tags = {"单据管理-销售流水调账单单据管理"})
public interface PosSalesAdjustBillInterface {

	//新增销售流水调账单
	@ApiOperation(value = "新增销售流水调账单", notes = "新增销售流水调账单")
	@ApiResponses({@ApiResponse(code = 200, message = "OK")})
	@PostMapping("/")
	ResponseMsg insertPosSalesAdjustBill(@RequestBody PosSalesAdjustBillParam param);

	//分页查询销售流水调账单
	@ApiOperation(value = "分页查询销售流水调账单", notes = "分页查询销售流水调账单")
	@PostMapping("/search")
	ResponseMsg getPosSalesAdjustBillList(@RequestBody PosSalesAdjustBillQuery query);

	//修改销售流水调账单
	@ApiOperation(value = "修改销售流水调账单", notes = "修改销售流水调账单及明细")
	@PutMapping("/")
	ResponseMsg updatePosSalesAdjustBill(@RequestBody PosSalesAdjustBillParam param);

	//根据单据编号查询单据详情
	@ApiOperation(value = "根据单据编号查询单据详情", notes = "根据单据编号查询单据信息(包含详情信息)")
	@GetMapping("/{billNo}")
	ResponseMsg getPosSalesAdjustBillByBillNo(@PathVariable(name = "billNo") String billNo);

	//删除销售流水调账单
	@ApiOperation(value = "删除销售流水调账单信息", notes = "只能删除审核状态为待审核的单据")
	@DeleteMapping("/{billNo}")
	ResponseMsg deletePosSalesAdjustBillByBillNo(@PathVariable(name = "billNo") String billNo);

	//销售流水调账单提交审核信息
	@ApiOperation(value = "销售流水调账单提交审核", notes = "销售流水调账单提交审核")
	@PostMapping("/submitAudit/{billNo}")
	ResponseMsg submitAudit(@PathVariable(name = "billNo") String billNo);

	//销售流水调账单审核
	@ApiOperation(value = "销售流水调账单审核", notes = "销售流水调账单审核")
	@PutMapping("/audit")
	ResponseMsg billAudit(@RequestBody @Validated BillAuditParam param);

	//查询销售流水调账单审核记录
	@ApiOperation(value = "查询销售流水调账单审核记录", notes = "查询销售流水调账单审核记录")
	@GetMapping("/auditRecord")
	ResponseMsg getAuditRecord(Long billId, String billNo);

	//新增销售流水调账单明细
	@ApiOperation(value = "新增销售流水调账单明细", notes = "新增销售流水调账单明细")
	@PostMapping("/detail")
	ResponseMsg addPosSalesAdjustBillDetail(@RequestBody PosSalesAdjustBillDetailParam param);

	// Same /detail path as the add call above; the HTTP method decides between them, PUT for
	// update and POST for add, with one shared PosSalesAdjustBillDetailParam body type for both.
	@ApiOperation(value = "修改销售流水调账单明细", notes = "修改销售流水调账单明细")
	@PutMapping("/detail")
	ResponseMsg updatePosSalesAdjustBillDetail(@RequestBody PosSalesAdjustBillDetailParam param);

	//删除销售流水调账单明细
	@ApiOperation(value = "删除销售流水调账单明细", notes = "删除销售流水调账单明细")
	@DeleteMapping("/detail/{id}")
	ResponseMsg deletePosSalesAdjustBillDetail(@PathVariable(name = "id") Long id);

	//导出功能
	@ApiOperation(value = "销售流水调账单明细导出", notes = "销售流水调账单明细导出")
	@PostMapping(value = "/export")
	void export(String billNo,HttpServletResponse response) throws Exception;
}
