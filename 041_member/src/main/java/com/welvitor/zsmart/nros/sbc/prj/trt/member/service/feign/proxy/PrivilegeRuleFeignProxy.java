/*
 * OpenFeign turns the inherited PrivilegeRuleRest mappings into HTTP calls to trtmember, each
 * prefixed by the privilege-rule path.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.PrivilegeRuleRest;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value ="trtmember",path = "/nrosapi/member/v1/privilege-rule")
public interface PrivilegeRuleFeignProxy extends PrivilegeRuleRest {
}
