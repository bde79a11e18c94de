/*
 * Declares member stored-value balance operations: buying and recharging, paying, refunds of cards
 * and of money, status lookups, balance records and recharge-rule matching. Every method but
 * findMemberBalance returns the member module's ResponseResult. findMemberBalance returns a list
 * of BalanceCardVO for a member id. BalanceServiceImpl implements it.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.service;

import com.welvitor.zsmart.nros.sbc.prj.trt.member.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtBalanceBuyParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtBalanceConsumeParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtBalanceRechargeParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtBalanceRefundMoneyParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtRechargeAndCancelParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtRefundCardParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query.BalanceRefundStatusQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query.RuleMatchQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query.TrtBalanceRecordQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query.TrtMemberQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.BalanceCardVO;
import java.util.List;

/**
 * Service of the trt API; BalanceServiceImpl implements it.
 */
public interface BalanceService {

    ResponseResult buy(TrtBalanceBuyParams params);

    ResponseResult recharge(TrtBalanceRechargeParams params);

    ResponseResult pay(TrtBalanceConsumeParams params);

    ResponseResult refund(TrtRefundCardParams params);

    /**
     * This is the one method returning typed data rather than a ResponseResult, keyed by member id
     * rather than by phone.
     */
    List<BalanceCardVO> findMemberBalance(Long memberId);

    /**
     * Takes phone and bizId as plain strings rather than a query object.
     */
    ResponseResult consumeStatus(String phone, String bizId);

    ResponseResult refundMoney(TrtBalanceRefundMoneyParams params);

    ResponseResult refundStatus(BalanceRefundStatusQuery query);

    ResponseResult findBalanceRecord(TrtMemberQuery query);

    /**
     * TrtRechargeAndCancelParams carries phone, password, bizId and channel.
     */
    ResponseResult rechargeAndCancel(TrtRechargeAndCancelParams params);

    ResponseResult findBalanceRecordByParam(TrtBalanceRecordQuery query);

    /**
     * RuleMatchQuery holds the amount as text, so any numeric parsing is left to the
     * implementation.
     */
    ResponseResult matchingRuleByRechargeAmount(RuleMatchQuery query);
}
