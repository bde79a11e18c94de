/*
 * Declares the member operations the trt API calls. They cover lookups by phone, registration and
 * profile update, listing, card binding, and pay-password checking, setup and change with their
 * SMS and verification-code steps. Most methods answer with a ResponseResult wrapper, while the
 * phone lookups, the listing and buildMemberVO return plain model types.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.service;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtCardBindParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtModifyParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtModifyPayPwdParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtPasswordCheckParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtRegisterParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtSmsSendParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query.TrtMemberListQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query.TrtMemberQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.MemberListVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.MemberVO;

/**
 * Service of the trt API; MemberServiceImpl implements it.
 */
public interface MemberService {

    /**
     * Returns the member centre's own DTO, while getByPhone returns the API's view object;
     * buildMemberVO takes the first type and yields the second.
     */
    MemberDTO getMemberBaseByPhone(String phone);

    MemberVO getByPhone(String phone);

    ResponseResult register(TrtRegisterParams params);

    ResponseResult update(TrtModifyParams params);

    MemberListVO list(TrtMemberListQuery query);

    ResponseResult bind(TrtCardBindParams params);

    ResponseResult pwdCheck(TrtPasswordCheckParams params);

    ResponseResult pwdSetup(TrtModifyPayPwdParams params);

    /**
     * paySend and smsSend take the same parameter type, so their signatures alone do not tell a
     * caller which one to use.
     */
    ResponseResult paySend(TrtSmsSendParams params);

    ResponseResult smsSend(TrtSmsSendParams params);

    ResponseResult checkPhoneIsExist(TrtMemberQuery query);

    MemberVO buildMemberVO(MemberDTO dto);

    /**
     * checkVerificationCode, pwdSetup and modifyPayPassword all take TrtModifyPayPwdParams, so a
     * field added to it is seen by all three.
     */
    ResponseResult checkVerificationCode(TrtModifyPayPwdParams params);

    ResponseResult modifyPayPassword(TrtModifyPayPwdParams params);

    ResponseResult checkDefaultPayPassword(TrtPasswordCheckParams params);
}
