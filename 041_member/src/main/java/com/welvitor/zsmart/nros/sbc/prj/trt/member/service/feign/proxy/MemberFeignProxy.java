/*
 * OpenFeign turns the inherited MemberRest mappings into HTTP calls to trtmember, each prefixed by
 * the member path.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.MemberRest;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "trtmember",path = "/nrosapi/member/v1/member")
public interface MemberFeignProxy extends MemberRest {
}
