/*
 * Calls the trtmember service's privilege card endpoints through Feign, with every operation
 * inherited from PrivilegeCardRest under the path prefix.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.PrivilegeCardRest;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "trtmember", path = "/nrosapi/member/v1/member/privilege-card")
public interface PrivilegeCardFeignProxy extends PrivilegeCardRest {

}
