package com.welvitor.zsmart.nros.sbc.admin.order.service.feign.proxy;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.MemberRest;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * <p>
 * nrosMemberFeignClient Api
 * </p>
 */
@FeignClient(value = "trtmember", path = "/nrosapi/member/v1/member")
public interface MemberFeignProxy extends MemberRest {
}
