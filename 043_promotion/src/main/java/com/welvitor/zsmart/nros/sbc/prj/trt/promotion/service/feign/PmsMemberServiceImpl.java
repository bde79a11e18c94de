/*
 * Answers member look-ups by phone or by member id by passing each straight to PmsMemberFeignProxy
 * and returning its ResponseMsg unchanged, with no checks of its own. The phone look-up is how
 * sendCoupon finds the member a coupon goes to.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.service.feign;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.service.PmsMemberService;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.service.feign.proxy.PmsMemberFeignProxy;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PmsMemberServiceImpl implements PmsMemberService {

    @Autowired
    private PmsMemberFeignProxy pmsMemberFeignProxy;

    @Override
    public ResponseMsg<MemberDTO> getByPhone(String phone) {
        return pmsMemberFeignProxy.getByPhone(phone);
    }

    @Override
    public ResponseMsg<MemberDTO> getByMemberId(Long memberId) {
        return pmsMemberFeignProxy.getByMemberId(memberId);
    }
}
