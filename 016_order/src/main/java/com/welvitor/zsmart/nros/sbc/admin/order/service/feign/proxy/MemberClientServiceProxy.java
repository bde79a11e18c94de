/*
 * Declares a Feign client that looks up one member's details from the trtmember service by member
 * id.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.service.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.MemberDetailVO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The id goes out as the memberId query parameter of a GET, and the reply is a ResponseMsg
 * wrapping a MemberDetailVO.
 */
@FeignClient(name = "trtmember")
public interface MemberClientServiceProxy {

    /**
     * 根据会员ID查询会员信息
     *
     * @param memberId 会员ID
     * @return 会员信息
     */
    @RequestMapping(value = "/nrosapi/member/v1/member/get-by-member-id", method = RequestMethod.GET)
    ResponseMsg<MemberDetailVO> getDetailById(@RequestParam("memberId") Long memberId);

}
