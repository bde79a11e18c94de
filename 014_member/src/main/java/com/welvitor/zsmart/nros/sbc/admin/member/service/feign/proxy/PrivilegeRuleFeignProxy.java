/*
 * Calls the trtmember service's privilege rule endpoints through Feign, with every operation
 * inherited from PrivilegeRuleRest under the path prefix.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.PrivilegeRuleRest;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "trtmember", path = "/nrosapi/member/v1/privilege-rule")
public interface PrivilegeRuleFeignProxy extends PrivilegeRuleRest {

}
