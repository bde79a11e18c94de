/*
 * OpenFeign turns the inherited PrivilegeCardRest mappings into HTTP calls to trtmember, each
 * prefixed by the privilege-card path.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.PrivilegeCardRest;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "trtmember",path = "/nrosapi/member/v1/member/privilege-card")
public interface PrivilegeCardFeignProxy extends PrivilegeCardRest {
}
