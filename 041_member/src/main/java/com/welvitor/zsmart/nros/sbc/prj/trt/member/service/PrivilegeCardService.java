/*
 * Declares privilege-card operations: recharge and refund answer with a ResponseResult, while the
 * per-member card listing returns view objects directly.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.service;

import com.welvitor.zsmart.nros.sbc.prj.trt.member.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtPrivilegeCardRechargeParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtRefundCardParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.PrivilegeCardVO;
import java.util.List;

/**
 * Service of the trt API; PrivilegeCardServiceImpl implements it.
 */
public interface PrivilegeCardService {

    ResponseResult recharge(TrtPrivilegeCardRechargeParams params);

    ResponseResult refund(TrtRefundCardParams params);

    /**
     * Keyed by member id rather than phone, so a caller holding only a phone must resolve the
     * member first.
     */
    List<PrivilegeCardVO> findPrivilegeCardInstByMemberId(Long memberId);
}
