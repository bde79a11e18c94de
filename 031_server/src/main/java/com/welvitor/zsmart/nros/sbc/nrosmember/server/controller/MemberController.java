/*
 * Serves member endpoints under /member through two injected services. ShortMessageService sends
 * and checks verification codes. MemberService handles everything else: registration, profile
 * changes, lookups by phone, id, identity, mailbox or third-party binding, health data, login and
 * pay passwords, levels, sync and removal. Several handlers unpack a params object into separate
 * arguments, while the rest pass it whole. No handler catches exceptions, so a service failure
 * propagates instead of producing a success response.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.MemberService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.ShortMessageService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.HealthDataDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.ThirdBindDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.AddHealthParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CheckVerificationCodeParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MailboxLoginParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberLevelModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberRegisterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberSyncParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ModifyLoginPasswordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ModifyPayPasswordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PasswordCheckParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PhoneLoginParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ResetLoginPasswordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.SmsSendParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ThirdBindParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.MemberQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.ThirdBindQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.MemberRest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/member")
public class MemberController implements MemberRest {

    /**
     * Target of every handler except the two verification-code calls.
     */
    @Autowired
    private MemberService memberService;
    /**
     * Used only by sendVerificationCode and checkVerificationCode.
     */
    @Autowired
    private ShortMessageService shortMessageService;

    @Override
    public ResponseMsg<MemberDTO> register(MemberRegisterParams params) {
        // Returns the full MemberDTO from register, not just an id.
        return ResponseMsg.buildSuccess(memberService.register(params));
    }

    @Override
    public ResponseMsg<Long> modify(MemberModifyParams memberModifyParams) {
        // modify returns the Long produced by the service as the payload.
        return ResponseMsg.buildSuccess(memberService.modify(memberModifyParams));
    }

    @Override
    public ResponseMsg<MemberDTO> get(String phone, Long memberId, String identity, String mailbox) {
        // All four lookup keys go to queryMember in the order phone, memberId, identity, mailbox,
        // and the service decides which one takes effect.
        return ResponseMsg.buildSuccess(memberService.queryMember(phone, memberId, identity, mailbox));
    }

    @Override
    public ResponseMsg<MemberDTO> getByMemberId(Long memberId) {
        return ResponseMsg.buildSuccess(memberService.getByMemberId(memberId));
    }

    @Override
    public ResponseMsg<MemberDTO> getByPhone(String phone) {
        return ResponseMsg.buildSuccess(memberService.getByPhone(phone));
    }

    @Override
    public ResponseMsg<List<MemberDTO>> queryMemberList(MemberQuery query) {
        // Of the list lookups, only this one is paged through PageResponse.of; queryByIdBatch
        // below returns a plain list.
        return PageResponse.of(memberService.queryMemberList(query));
    }

    @Override
    public ResponseMsg<List<MemberDTO>> queryByIdBatch(List<Long> memberIdList) {
        return ResponseMsg.buildSuccess(memberService.queryByIdBatch(memberIdList));
    }

    @Override
    public ResponseMsg<List<HealthDataDTO>> queryHealthData(Long memberId) {
        return ResponseMsg.buildSuccess(memberService.queryHealthData(memberId));
    }

    @Override
    public ResponseMsg<Integer> addHealthData(AddHealthParams healthParams) {
        // The Integer from addHealthData becomes the payload unchanged.
        return ResponseMsg.buildSuccess(memberService.addHealthData(healthParams));
    }

    @Override
    public ResponseMsg<Boolean> payPasswordCheck(PasswordCheckParams params) {
        // Unpacks memberId and password and returns the service's Boolean as the payload; a null
        // params throws NullPointerException here.
        return ResponseMsg.buildSuccess(memberService.payPasswordCheck(params.getMemberId(), params.getPassword()));
    }

    @Override
    public ResponseMsg modifyPayPassword(ModifyPayPasswordParams params) {
        // The three password-change handlers pass their params whole and return no payload.
        memberService.modifyPayPassword(params);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg resetLoginPassword(ResetLoginPasswordParams params) {
        memberService.resetLoginPassword(params);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg modifyLoginPassword(ModifyLoginPasswordParams params) {
        memberService.modifyLoginPassword(params);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg sendVerificationCode(SmsSendParams params) {
        // Arguments are passed as phone first, then code.
        shortMessageService.sendVerificationCode(params.getPhone(), params.getCode());
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg memberSync(MemberSyncParams params) {
        // Passes MemberSyncParams whole, including its channel card list.
        memberService.memberSync(params);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg modifyMemberLevel(MemberLevelModifyParams params) {
        // A level change returns an empty success.
        memberService.modifyMemberLevel(params);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg<List<ThirdBindDTO>> queryThirdBind(ThirdBindQuery thirdBindQuery) {
        return ResponseMsg.buildSuccess(memberService.queryThirdBind(thirdBindQuery));
    }

    @Override
    public ResponseMsg<Long> queryMemberIdByThird(String bindType, String bindCode) {
        // bindType and bindCode are passed in that order. queryMemberIdByThird returns only the
        // id, while queryMemberByThird below returns the full MemberDTO.
        return ResponseMsg.buildSuccess(memberService.queryMemberIdByThird(bindType, bindCode));
    }

    @Override
    public ResponseMsg<MemberDTO> queryMemberByThird(String bindType, String bindCode) {
        return ResponseMsg.buildSuccess(memberService.queryMemberByThird(bindType, bindCode));
    }

    @Override
    public ResponseMsg<MemberDTO> queryMemberByWeChat(String bindCode) {
        // Takes only a bindCode, with no bindType argument, unlike the two calls above.
        return ResponseMsg.buildSuccess(memberService.queryMemberByWeChat(bindCode));
    }

    @Override
    public ResponseMsg checkVerificationCode(CheckVerificationCodeParams params) {
        // The check result is not returned as data: the response is an empty success once
        // checkVerificationCode returns without throwing.
        shortMessageService.checkVerificationCode(params.getPhone(), params.getVerificationCode());
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg<MemberDTO> mailboxPasswordLogin(MailboxLoginParams params) {
        // Both password logins unpack their params into an identifier and a password and return
        // the service's MemberDTO.
        return ResponseMsg.buildSuccess(memberService.mailboxPasswordLogin(params.getMailbox(), params.getPassword()));
    }

    @Override
    public ResponseMsg<MemberDTO> phonePasswordLogin(PhoneLoginParams params) {
        return ResponseMsg.buildSuccess(memberService.phonePasswordLogin(params.getPhone(), params.getPassword()));
    }

    @Override
    public ResponseMsg saveThirdBind(ThirdBindParams thirdBindParams) {
        // saveThirdBind's return value becomes the payload, though the method declares a raw
        // ResponseMsg.
        return ResponseMsg.buildSuccess(memberService.saveThirdBind(thirdBindParams));
    }

    @Override
    public ResponseMsg removeMember(DeleteParams deleteParams) {
        // removeMember calls cancelledMember with only the id from DeleteParams.
        memberService.cancelledMember(deleteParams.getId());
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg removeThirdBind(ThirdBindParams thirdBindParams) {
        memberService.removeThirdBind(thirdBindParams);
        // removeThirdBind passes ThirdBindParams whole, the same type saveThirdBind takes.
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg<Boolean> checkDefaultPayPassword(String phone) {
        // checkDefaultPayPassword is keyed by phone, not by memberId as payPasswordCheck is.
        return ResponseMsg.buildSuccess(memberService.checkDefaultPayPassword(phone));
    }

    @Override
    public ResponseMsg<Boolean> checkPhoneExists(String phone) {
        // checkPhoneExists and getMemberIdByPhone both take a bare phone string; the first returns
        // a Boolean and the second a Long id.
        return ResponseMsg.buildSuccess(memberService.checkPhoneExists(phone));
    }

    @Override
    public ResponseMsg<Long> getMemberIdByPhone(String phone) {
        return ResponseMsg.buildSuccess(memberService.getMemberIdByPhone(phone));
    }
}
