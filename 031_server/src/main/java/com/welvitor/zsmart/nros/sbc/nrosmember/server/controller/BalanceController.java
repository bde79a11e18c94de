/*
 * Serves balance endpoints under /member/balance through three injected services. BalanceService
 * handles recharge rules, balance lookups and record queries. BalanceLockService handles account
 * opening, recharges, revokes, consumption, refunds and recharge-card use.
 * ReconciliationFileService uploads the reconciliation file. Handlers only unpack parameters and
 * wrap results, and none catch exceptions, so service failures propagate.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.BalanceLockService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.BalanceService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.ReconciliationFileService;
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
import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.BalanceRest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/member/balance")
public class BalanceController implements BalanceRest {

    /**
     * Target of rule save and modify and of every find and matching call below.
     */
    @Autowired
    private BalanceService balanceService;
    /**
     * Target of openAccount, simpleRecharge, recharge, revokeRecharge, consume, refund,
     * refundToZero and both recharge-card calls.
     */
    @Autowired
    private BalanceLockService balanceLockService;
    /**
     * Used only by uploadReconciliationFile.
     */
    @Autowired
    private ReconciliationFileService reconciliationFileService;

    @Override
    public ResponseMsg save(RechargeRuleParams params) {
        balanceService.save(params);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg modify(RechargeRuleParams params) {
        balanceService.modify(params);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg<List<RechargeRuleDTO>> findRuleForPage(RechargeRuleQuery params) {
        // Paged rule results go through PageResponse.of instead of buildSuccess, as with the other
        // paged queries here.
        return PageResponse.of(balanceService.findRuleForPage(params));
    }

    @Override
    public ResponseMsg<RechargeRuleDTO> findRuleDetail(Long ruleId) {
        return ResponseMsg.buildSuccess(balanceService.findRuleDetail(ruleId));
    }

    @Override
    public ResponseMsg openAccount(BalanceOpenAccountParams params) {
        // The params object is unpacked into three arguments in the order memberId, balanceCode,
        // channel; a null params throws NullPointerException here.
        balanceLockService.openAccount(params.getMemberId(), params.getBalanceCode(), params.getChannel());
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg<MemberBalanceDTO> findMemberBalance(Long memberId) {
        return ResponseMsg.buildSuccess(balanceService.findMemberBalance(memberId));
    }

    /**
     * The overload keyed by one balanceCode returns a single BalanceDTO, while the list overload
     * below returns a MemberBalanceDTO like the memberId-only version above.
     */
    @Override
    public ResponseMsg<BalanceDTO> findMemberBalance(Long memberId, String balanceCode) {
        return ResponseMsg.buildSuccess(balanceService.findMemberBalance(memberId, balanceCode));
    }

    @Override
    public ResponseMsg<MemberBalanceDTO> findMemberBalance(Long memberId, List<String> balanceCodes) {
        return ResponseMsg.buildSuccess(balanceService.findMemberBalance(memberId, balanceCodes));
    }

    @Override
    public ResponseMsg<Long> simpleRecharge(BalanceSimpleRechargeParams params) {
        // simpleRecharge, recharge, revokeRecharge, consume and refund each return the Long from
        // BalanceLockService unchanged as the response payload.
        return ResponseMsg.buildSuccess(balanceLockService.simpleRecharge(params));
    }

    @Override
    public ResponseMsg<Long> recharge(BalanceParams params) {
        return ResponseMsg.buildSuccess(balanceLockService.recharge(params));
    }

    @Override
    public ResponseMsg<Long> revokeRecharge(BalanceRevokeParams params) {
        return ResponseMsg.buildSuccess(balanceLockService.revokeRecharge(params));
    }

    @Override
    public ResponseMsg<Long> consume(BalanceParams params) {
        return ResponseMsg.buildSuccess(balanceLockService.consume(params));
    }

    @Override
    public ResponseMsg<Long> refund(BalanceRefundParams params) {
        return ResponseMsg.buildSuccess(balanceLockService.refund(params));
    }

    @Override
    public ResponseMsg<BalanceResultDTO> refundToZero(BalanceRefundParams params) {
        // Takes the same BalanceRefundParams as refund but yields a BalanceResultDTO instead of a
        // Long.
        return ResponseMsg.buildSuccess(balanceLockService.refundToZero(params));
    }

    @Override
    public ResponseMsg<List<BalanceRecordDTO>> findBalanceRecordForPage(BalanceRecordQuery params) {
        // The same BalanceRecordQuery type drives three lookups: this paged one, the unpaged
        // findBalanceRecordByParams, and the paged findBalanceRecordByTypes.
        return PageResponse.of(balanceService.findBalanceRecordForPage(params));
    }

    @Override
    public ResponseMsg<List<BalanceRecordDTO>> findBalanceRecordByMemberId(Long memberId) {
        return ResponseMsg.buildSuccess(balanceService.findBalanceRecordByMemberId(memberId));
    }

    @Override
    public ResponseMsg<List<BalanceRecordDTO>> findBalanceRecordByParams(BalanceRecordQuery balanceRecordQuery) {
        // Returns the service list through buildSuccess instead of PageResponse.of.
        return ResponseMsg.buildSuccess(balanceService.findBalanceRecordByParams(balanceRecordQuery));
    }

    @Override
    public ResponseMsg<List<BalanceRecordDTO>> findBalanceRecordByTypes(BalanceRecordQuery params) {
        // Declared to return a List but wrapped with PageResponse.of, like the other paged
        // queries.
        return PageResponse.of(balanceService.findBalanceRecordByTypes(params));
    }

    @Override
    public ResponseMsg useRechargeCardOfCardPassword(UseRechargeCardParams params) {
        // Both recharge-card handlers take UseRechargeCardParams whole and differ only in which
        // BalanceLockService method they call; neither returns a payload.
        balanceLockService.useRechargeCardOfCardPassword(params);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg useRechargeCardOfPassword(UseRechargeCardParams params) {
        balanceLockService.useRechargeCardOfPassword(params);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg<RechargeRuleDTO> matchingRuleByRechargeAmount(Long amount) {
        // The amount is passed unchanged to BalanceService, and the rule it matches becomes the
        // payload.
        return ResponseMsg.buildSuccess(balanceService.matchingRuleByRechargeAmount(amount));
    }

    @Override
    public ResponseMsg uploadReconciliationFile() {
        // No parameters reach the service, so what gets uploaded is decided inside
        // ReconciliationFileService.
        reconciliationFileService.uploadReconciliationFile();
        return ResponseMsg.buildSuccess();
    }
}
