package com.welvitor.zsmart.nros.sbc.prj.trt.member.service;

import com.welvitor.zsmart.nros.sbc.prj.trt.member.common.result.ResponseResult;

/**
 * Service of the trt API; PrivilegeRuleServiceImpl implements it.
 */
public interface PrivilegeRuleService {

    /**
     * The member is found by phone number, not by member id.
     */
    ResponseResult findMemberPrivilege(String phone);
}
