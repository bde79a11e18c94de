/*
 * Admin HTTP endpoints under /member/balance for stored-value recharge rules, member balances and
 * recharge and spend records. Each handler binds its request body or query parameter and returns
 * the ResponseMsg produced by the matching BalanceService method. The controller holds no state of
 * its own beyond the injected service.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.member.model.query.AdminBalanceRecordQuery;
import com.welvitor.zsmart.nros.sbc.admin.member.service.BalanceService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.RechargeRuleParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.RechargeRuleQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 *  会员储值 前端控制器
 * </p>
 *
 */
@SessionController
@RequestMapping("/member/balance")
@Api(value = "会员储值管理", tags = "会员储值管理")
public class BalanceController  {

    /**
     * Spring injects the single service that all six handlers delegate to.
     */
    @Autowired
    private BalanceService balanceService;


    /**
     * Served at /member/balance/save, which is the class prefix joined to the method path. The
     * JSON body is bound to RechargeRuleParams and passed to the service as is.
     */
    @PostMapping("/save")
    @ApiOperation(value = "保存充值规则")
    public ResponseMsg save(@RequestBody RechargeRuleParams param) {
        return balanceService.save(param);
    }


    @PostMapping("/modify")
    @ApiOperation(value = "修改充值规则")
    public ResponseMsg modify(@RequestBody RechargeRuleParams param) {
        return balanceService.modify(param);
    }


    /**
     * The path and the service call say for-page, while the Java method is named findRuleList.
     */
    @PostMapping("/find-rule-for-page")
    @ApiOperation(value = "查询规则列表")
    public ResponseMsg findRuleList(@RequestBody RechargeRuleQuery query) {
        return balanceService.findRuleForPage(query);
    }

    /**
     * Spring fails the request before this method runs when cashCardId is absent or cannot be
     * converted to a Long.
     */
    @GetMapping("/find-rule-detail")
    @ApiOperation(value = "查询规则详情")
    public ResponseMsg findRuleDetail(@RequestParam(required = true) Long cashCardId) {
        return balanceService.findRuleDetail(cashCardId);
    }

    @GetMapping("/find-member-balance")
    @ApiOperation(value = "查询会员储值")
    public ResponseMsg findMemberBalance(@RequestParam(required = true) Long memberId) {
        return balanceService.findMemberBalance(memberId);
    }

    @PostMapping("/find-balance-record-for-page")
    @ApiOperation(value = "查询充值消费记录")
    public ResponseMsg findBalanceRecordForPage(@RequestBody AdminBalanceRecordQuery query) {
        return balanceService.findBalanceRecordForPage(query);
    }


}
