/*
 * Declares the HTTP contract for stored-value accounts as Spring MVC mappings with Swagger docs.
 * It covers recharge-rule upkeep and lookup, opening accounts, balance reads, money movements,
 * record queries and recharge-card redemption. Most writes send a JSON body by POST, while
 * single-key reads use GET with required request parameters. Every method answers with a
 * ResponseMsg, typed where the payload is declared and raw otherwise.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceResultDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberBalanceDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RechargeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceOpenAccountParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceRefundParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceRevokeParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceSimpleRechargeParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.RechargeRuleParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.UseRechargeCardParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.BalanceRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.RechargeRuleQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description 储值
 */
@Api(value = "储值管理", tags = {"储值管理"})
public interface BalanceRest {

    // Saving and modifying a rule share RechargeRuleParams, so the path alone decides whether the
    // call is a create or an edit.
    @ApiOperation(value = "保存充值规则")
    @PostMapping(value = "/save")
    ResponseMsg save(@RequestBody RechargeRuleParams params);

    @ApiOperation(value = "修改充值规则")
    @PostMapping(value = "/modify")
    ResponseMsg modify(@RequestBody RechargeRuleParams params);

    // Paging criteria arrive in a RechargeRuleQuery body, which is why this read uses POST; the
    // page comes back as a plain List with no total attached in the signature.
    @ApiOperation(value = "分页查询规则列表")
    @PostMapping(value = "/find-rule-for-page")
    ResponseMsg<List<RechargeRuleDTO>> findRuleForPage(@RequestBody RechargeRuleQuery params);

    @ApiOperation(value = "查询规则详情")
    @GetMapping(value = "/find-rule-detail")
    ResponseMsg<RechargeRuleDTO> findRuleDetail(@RequestParam("ruleId") Long ruleId);

    @ApiOperation(value = "储值账户开户")
    @PostMapping(value = "/open-account")
    ResponseMsg openAccount(@RequestBody BalanceOpenAccountParams params);

    // The three findMemberBalance overloads share a Java name but differ in parameters and path.
    // memberId alone covers all accounts. Adding balanceCode narrows the read to one account and
    // returns BalanceDTO instead of MemberBalanceDTO. balanceCodes narrows it to a chosen set.
    @ApiOperation(value = "会员储值查询(全部账户)")
    @GetMapping(value = "/find-member-balance-by-member-id")
    ResponseMsg<MemberBalanceDTO> findMemberBalance(@RequestParam("memberId") Long memberId);

    @ApiOperation(value = "会员储值查询(单账户)")
    @GetMapping(value = "/find-member-balance-by-balance-code")
    ResponseMsg<BalanceDTO> findMemberBalance(@RequestParam("memberId") Long memberId, @RequestParam("balanceCode") String balanceCode);

    // Spring binds balanceCodes from repeated parameters or from one comma-separated value; for
    // example, balanceCodes=A,B yields a two-element list.
    @ApiOperation(value = "会员储值查询(多账户)")
    @GetMapping(value = "/find-member-balance-by-balance-codes")
    ResponseMsg<MemberBalanceDTO> findMemberBalance(@RequestParam("memberId") Long memberId, @RequestParam("balanceCodes") List<String> balanceCodes);

    // The recharge, revoke, consume and refund calls below all return a Long payload, whereas
    // refundToZero returns a BalanceResultDTO.
    @ApiOperation(value = "简单充值")
    @PostMapping(value = "/simple-recharge")
    ResponseMsg<Long> simpleRecharge(@RequestBody BalanceSimpleRechargeParams params);

    @ApiOperation(value = "充值", notes = "单位为分")
    @PostMapping(value = "/recharge")
    ResponseMsg<Long> recharge(@RequestBody BalanceParams params);

    @ApiOperation(value = "撤销充值")
    @PostMapping(value = "/revoke-recharge")
    ResponseMsg<Long> revokeRecharge(@RequestBody BalanceRevokeParams params);

    // consume takes the same BalanceParams body as recharge, so the body shape is identical and
    // only the path selects the operation.
    @ApiOperation(value = "消费", notes = "单位为分")
    @PostMapping(value = "/consume")
    ResponseMsg<Long> consume(@RequestBody BalanceParams params);

    @ApiOperation(value = "储值退款")
    @PostMapping(value = "/refund")
    ResponseMsg<Long> refund(@RequestBody BalanceRefundParams params);

    @ApiOperation(value = "储值清零")
    @PostMapping(value = "/refund-to-zero")
    ResponseMsg<BalanceResultDTO> refundToZero(@RequestBody BalanceRefundParams params);

    // findBalanceRecordForPage, findBalanceRecordByParams and findBalanceRecordByTypes all take a
    // BalanceRecordQuery body, so a caller chooses the lookup by path, not by body type.
    @ApiOperation(value = "分页查询储值记录")
    @PostMapping(value = "/find-balance-record-for-page")
    ResponseMsg<List<BalanceRecordDTO>> findBalanceRecordForPage(@RequestBody BalanceRecordQuery params);

    // Unlike the body-based variants, this lookup takes only a required memberId parameter and has
    // no paging input.
    @ApiOperation(value = "根据会员ID查询储值记录")
    @GetMapping(value = "/find-balance-record-by-member-id")
    ResponseMsg<List<BalanceRecordDTO>> findBalanceRecordByMemberId(@RequestParam("memberId") Long memberId);

    @ApiOperation(value = "查询储值记录")
    @PostMapping(value = "/find-balance-record-by-params")
    ResponseMsg<List<BalanceRecordDTO>> findBalanceRecordByParams(@RequestBody BalanceRecordQuery balanceRecordQuery);

    @ApiOperation(value = "分页查询储值记录(recordType多条)")
    @PostMapping(value = "/find-balance-record-by-types")
    ResponseMsg<List<BalanceRecordDTO>> findBalanceRecordByTypes(@RequestBody BalanceRecordQuery params);

    // Both redemption endpoints take UseRechargeCardParams; the path, not the body type, picks the
    // redemption mode.
    @ApiOperation(value = "卡号密码使用充值卡")
    @PostMapping(value = "/use-recharge-card-of-card-password")
    ResponseMsg useRechargeCardOfCardPassword(@RequestBody UseRechargeCardParams params);

    @ApiOperation(value = "密码使用充值卡")
    @PostMapping(value = "/use-recharge-card-of-password")
    ResponseMsg useRechargeCardOfPassword(@RequestBody UseRechargeCardParams params);

    // amount is required, so a request without it fails parameter binding before this method is
    // called.
    @ApiOperation(value = "根据充值金额匹配充值规则")
    @GetMapping(value = "/matching-rule-by-recharge-amount")
    ResponseMsg<RechargeRuleDTO> matchingRuleByRechargeAmount(@RequestParam(value = "amount") Long amount);

    // This POST takes no parameters or body, so the caller only triggers the upload and supplies
    // nothing about the file.
    @ApiOperation(value = "上传对账文件")
    @PostMapping(value = "/upload-reconciliation-file")
    ResponseMsg uploadReconciliationFile();

}
