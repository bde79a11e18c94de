/*
 * Declares two GET calls to the member service, one by phone and one by member id. Each is
 * answered as a ResponseMsg wrapping the order module's slim MemberDTO, which holds only phone and
 * id.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.service.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.model.dto.MemberDTO;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Member look-ups of the order module, answered by the member centre (trtmember).
 */
@FeignClient(name = "trtmember", contextId = "trtOrderMember", path = "/nrosapi/member/v1/member")
public interface OrderMemberFeignProxy {

    @GetMapping("/get-by-phone")
    ResponseMsg<MemberDTO> getByPhone(@RequestParam("phone") String phone);

    @GetMapping("/get-by-member-id")
    ResponseMsg<MemberDTO> getByMemberId(@RequestParam("memberId") Long memberId);
}
