/*
 * Declares the REST contract for repeat-deduction refund bills under /repeatRefundBill, which
 * Spring MVC applies to an implementing controller. A bill is created and edited as a JSON body,
 * read and submitted for audit by its billNo, and deleted by numeric id. It is audited through
 * /audit with a validated BillAuditParam, and its audit history is read through /auditRecord.
 * Detail rows have their own add, update and delete calls under /detail. Unlike the other calls,
 * getAuditRecord and export carry no binding annotations, so Spring binds their simple arguments
 * from request parameters rather than from a JSON body. Spring prefers the literal GET path
 * /auditRecord over the /{billNo} pattern.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.BillAuditParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.PosRepeatRefundBillDetailParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.PosRepeatRefundBillParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.query.PosRepeatRefundBillQuery;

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
 * PosRepeatRefundBillInterface
 *
 * @description 重复扣款申请单接口
 */
@RequestMapping("/repeatRefundBill")
@Api(value = "单据管理-重复扣款申请单单据管理", tags = {"单据管理-重复扣款申请单单据管理"})
public interface PosRepeatRefundBillInterface {

	//新增重复扣款退款申请单
	@ApiOperation(value = "新增重复扣款退款申请单", notes = "新增重复扣款退款申请单")
	@ApiResponses({@ApiResponse(code = 200, message = "OK")})
	@PostMapping("/")
	ResponseMsg insertPosRepeatRefundBill(@RequestBody @Validated PosRepeatRefundBillParam param);

	//分页查询重复扣款退款申请单
	@ApiOperation(value = "分页查询重复扣款退款申请单", notes = "分页查询重复扣款退款申请单")
	@PostMapping("/search")
	ResponseMsg getPosRepeatRefundBillList(@RequestBody PosRepeatRefundBillQuery query);

	//修改重复扣款退款申请单
	@ApiOperation(value = "修改重复扣款退款申请单", notes = "修改重复扣款退款申请单及明细")
	@PutMapping("/")
	ResponseMsg updatePosRepeatRefundBill(@RequestBody PosRepeatRefundBillParam param);

	//根据单据编号查询单据详情
	@ApiOperation(value = "根据单据编号查询单据详情", notes = "根据单据编号查询单据信息(包含详情信息)")
	@GetMapping("/{billNo}")
	ResponseMsg getPosRepeatRefundBillByBillNo(@PathVariable(name = "billNo") String billNo);

	//删除重复扣款退款申请单
	@ApiOperation(value = "删除重复扣款退款申请单信息", notes = "只能删除审核状态为待审核的单据")
	@DeleteMapping("/{id}")
	ResponseMsg deletePosRepeatRefundBillByBillNo(@PathVariable(name = "id") Long id);

	//重复扣款退款申请单提交审核信息
	@ApiOperation(value = "重复扣款退款申请单提交审核", notes = "重复扣款退款申请单提交审核")
	@PostMapping("/submitAudit/{billNo}")
	ResponseMsg submitAudit(@PathVariable(name = "billNo") String billNo);

	//重复扣款申请单审核
	@ApiOperation(value = "重复扣款申请单审核", notes = "重复扣款申请单审核")
	@PutMapping("/audit")
	ResponseMsg billAudit(@RequestBody @Validated BillAuditParam param);

	//查询重复扣款申请单审核记录
	@ApiOperation(value = "查询重复扣款申请单审核记录", notes = "查询重复扣款申请单审核记录")
	@GetMapping("/auditRecord")
	ResponseMsg getAuditRecord(Long billId, String billNo);

	//新增重复扣款退款申请单明细
	@ApiOperation(value = "新增重复扣款退款申请单明细", notes = "新增重复扣款退款申请单明细")
	@PostMapping("/detail")
	ResponseMsg addPosRepeatRefundBillDetail(@RequestBody PosRepeatRefundBillDetailParam param);

	// Shares the /detail path with the add call above; PUT selects update and POST selects add,
	// and both take the same PosRepeatRefundBillDetailParam body. Deleting a single detail row
	// goes through /detail/{id}, which has one more path segment than the bill-level DELETE /{id},
	// so the two never match the same URL.
	@ApiOperation(value = "修改重复扣款退款申请单明细", notes = "修改重复扣款退款申请单明细")
	@PutMapping("/detail")
	ResponseMsg updatePosRepeatRefundBillDetail(@RequestBody PosRepeatRefundBillDetailParam param);

	//删除重复扣款退款申请单明细
	@ApiOperation(value = "删除重复扣款退款申请单明细", notes = "删除重复扣款退款申请单明细")
	@DeleteMapping("/detail/{id}")
	ResponseMsg deletePosRepeatRefundBillDetail(@PathVariable(name = "id") Long id);

	//导出功能
	@ApiOperation(value = "重复扣款退款申请单明细导出", notes = "重复扣款退款申请单明细导出")
	@PostMapping(value = "/export")
	void export(String billNo, HttpServletResponse response) throws Exception;
}
