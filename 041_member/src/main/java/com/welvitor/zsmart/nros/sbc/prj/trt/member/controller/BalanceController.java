/*
 * Exposes member stored-value and privilege-card operations as POST endpoints under one base path.
 * Each takes a JSON body and returns a ResponseResult. Most endpoints hand the body straight to
 * BalanceService or MemberService and return the result those services build, so validation and
 * error shaping happen there. Two endpoints do work here: card refund routes by card type to
 * PrivilegeCardService or BalanceService, and card listing resolves a member by phone, then
 * combines both card lists into one VO, turning any thrown error into an error response.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.controller;

import com.welvitor.zsmart.nros.base.annotation.AppSecretController;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtBalanceBuyParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtBalanceConsumeParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtBalanceRechargeParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtBalanceRefundMoneyParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtModifyPayPwdParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtPasswordCheckParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtRechargeAndCancelParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtRefundCardParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtSmsSendParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query.BalanceRefundStatusQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query.RuleMatchQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query.TrtBalanceConsumeStatusQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query.TrtBalanceRecordQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query.TrtCardListQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query.TrtMemberQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.BalanceCardVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.BalancePrivilegeCardVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.PrivilegeCardVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.BalanceService;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.MemberService;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.PrivilegeCardService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.assertj.core.util.Strings;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@AppSecretController
@RequestMapping({"/eis/v1/api/balance"})
@Api(value = "会员储值管理", tags = {"会员储值管理"})
public class BalanceController {

    // Used only by cardList, to record exceptions before they become error responses.
    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private BalanceService balanceService;

    @Autowired
    private PrivilegeCardService privilegeCardService;

    @Autowired
    private MemberService memberService;

    @PostMapping("/buy")
    @ApiOperation(value = "储值卡购买接口", notes = "金额单位为元")
    public ResponseResult buy(@RequestBody TrtBalanceBuyParams params) {

        return this.balanceService.buy(params);
    }

    @PostMapping("/recharge")
    @ApiOperation(value = "储值卡充值接口", notes = "金额单位为元")
    public ResponseResult recharge(@RequestBody TrtBalanceRechargeParams params) {

        return this.balanceService.recharge(params);
    }


    @PostMapping("/pay")
    @ApiOperation(value = "储值卡消费接口", notes = "金额单位为元")
    public ResponseResult pay(@RequestBody TrtBalanceConsumeParams params) {

        return this.balanceService.pay(params);
    }

    @PostMapping("/consume/status")
    @ApiOperation("储值卡消费状态接口")
    public ResponseResult consumeStatus(@RequestBody TrtBalanceConsumeStatusQuery query) {

        // Unpacks the query so the service receives the phone and the business id as separate
        // arguments.
        return this.balanceService.consumeStatus(query.getPhone(), query.getBiz_id());
    }


    @PostMapping("/card/refund")
    @ApiOperation("储值卡权益卡退卡")
    public ResponseResult cardRefund(@RequestBody TrtRefundCardParams params) {

        // A null type is rejected first, because the comparisons that follow unbox the value and
        // would throw on null.
        if (null == params.getType()) {
            return ResponseResult.getErrRes("卡类型为空");
        }
        //权益卡
        if (params.getType() == 0) {
            // Type 0 routes to the privilege-card service and type 1 to the balance service; both
            // receive the same params object.
            return this.privilegeCardService.refund(params);
        } else if (params.getType() == 1) {
            return this.balanceService.refund(params);
        }
        // Any other type value, for example 2, falls through to this error response.
        return ResponseResult.getErrRes("卡类型无法识别");
    }


    @PostMapping("/card/list")
    @ApiOperation("查询会员储值卡和权益卡列表")
    public ResponseResult cardList(@RequestBody TrtCardListQuery query) {

        // Checks run in order: a missing body, then an empty phone. Each returns an error before
        // any service call.
        if (null == query) {
            return ResponseResult.getErrRes("参数不能为空");
        }
        if (Strings.isNullOrEmpty(query.getPhone())) {
            return ResponseResult.getErrRes("电话号码不能为空");
        }
        // Everything from the member lookup to building the VO sits inside one try, so a failure
        // in either list query discards the partial result.
        try {
            //查询会员基本信息
            MemberDTO memberDTO = this.memberService.getMemberBaseByPhone(query.getPhone());
            // An unknown phone ends here, so both card queries only run with an existing member's
            // id.
            if (memberDTO == null) {
                return ResponseResult.getErrRes("会员不存在");
            }
            Long memberId = memberDTO.getId();
            //1、查询权益卡列表
            List<PrivilegeCardVO> privilegeCardVOList = this.privilegeCardService.findPrivilegeCardInstByMemberId(memberId);
            //2、查询储值卡列表
            List<BalanceCardVO> balanceCardVOList = this.balanceService.findMemberBalance(memberId);
            // The constructor takes the balance list first and the privilege list second.
            BalancePrivilegeCardVO resultVO = new BalancePrivilegeCardVO(balanceCardVOList, privilegeCardVOList);
            return ResponseResult.getSucRes(resultVO);
        } catch (Throwable e) {
            // Catching Throwable also turns Errors into a response. The message may be null, in
            // which case the error response carries no text.
            logger.error("", e);
            return ResponseResult.getErrRes(e.getMessage());
        }
    }

    @PostMapping("/refund/money")
    @ApiOperation(value = "储值卡退单退钱接口", notes = "金额单位为元")
    public ResponseResult refundMoney(@RequestBody TrtBalanceRefundMoneyParams params) {

        return this.balanceService.refundMoney(params);
    }

    @PostMapping("/pwd/check")
    @ApiOperation("会员支付密码校验")
    public ResponseResult pwdCheck(@RequestBody TrtPasswordCheckParams params) {

        // Password check, password reset and both SMS sends are delegated to MemberService, not
        // BalanceService.
        return this.memberService.pwdCheck(params);
    }

    @PostMapping("/pwd/setup")
    @ApiOperation("重置支付密码")
    public ResponseResult pwdSetup(@RequestBody TrtModifyPayPwdParams params) {

        return this.memberService.pwdSetup(params);
    }

    @PostMapping("/pay/send")
    @ApiOperation("发送支付验证码接口")
    public ResponseResult paySend(@RequestBody TrtSmsSendParams params) {

        return this.memberService.paySend(params);
    }

    @PostMapping("/sms/send")
    @ApiOperation("短信发送接口")
    public ResponseResult smsSend(@RequestBody TrtSmsSendParams params) {

        return this.memberService.smsSend(params);
    }

    @PostMapping("/refund/status")
    @ApiOperation(value = "储值退款状态查询接口", notes = "is_success=1表示成功,is_success=0表示未成功")
    public ResponseResult refundStatus(@RequestBody BalanceRefundStatusQuery query) {

        // The is_success flag in the returned data is produced by the service, not here.
        return this.balanceService.refundStatus(query);
    }


    @PostMapping("/find-balance-record")
    @ApiOperation("查询会员储值记录接口")
    public ResponseResult findBalanceRecord(@RequestBody TrtMemberQuery query) {

        return this.balanceService.findBalanceRecord(query);
    }

    @PostMapping("/recharge-and-cancel")
    @ApiOperation("充值卡充值并核销")
    public ResponseResult rechargeAndCancel(@RequestBody TrtRechargeAndCancelParams params) {

        return this.balanceService.rechargeAndCancel(params);
    }

    @PostMapping("/find-balance-record-by-param")
    @ApiOperation("查询会员储值记录接口(可根据相关参数查询)")
    public ResponseResult findBalanceRecordByParam(@RequestBody TrtBalanceRecordQuery query){
        // Takes a TrtBalanceRecordQuery instead of the TrtMemberQuery used by find-balance-record.
        return this.balanceService.findBalanceRecordByParam(query);
    }

    @PostMapping("/matching-rule-by-recharge-amount")
    @ApiOperation(value = "根据充值金额匹配充值规则", notes = "金额单位为元")
    public ResponseResult matchingRuleByRechargeAmount(@RequestBody RuleMatchQuery query) {
        return this.balanceService.matchingRuleByRechargeAmount(query);
    }

}
