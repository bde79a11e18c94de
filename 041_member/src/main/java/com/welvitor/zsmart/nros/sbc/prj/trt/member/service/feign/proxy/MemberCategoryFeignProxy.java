/*
 * OpenFeign turns the inherited MemberCategoryRest mappings into HTTP calls to trtmember, each
 * prefixed by the member-category path.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.MemberCategoryRest;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value ="trtmember",path = "/nrosapi/member/v1/member-category")
public interface MemberCategoryFeignProxy extends MemberCategoryRest {
}
