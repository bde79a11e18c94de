package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.MemberDTO;

/**
 * Member look-ups the coupon API needs, answered by the member centre.
 */
public interface PmsMemberService {

    /**
     * sendCoupon treats null data from this call as no member for the phone.
     */
    ResponseMsg<MemberDTO> getByPhone(String phone);

    ResponseMsg<MemberDTO> getByMemberId(Long memberId);
}
