/*
 * Calls the trtmember service's member endpoints through Feign, with every operation inherited
 * from MemberRest and sent under the path prefix.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.MemberRest;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "trtmember", path = "/nrosapi/member/v1/member")
public interface MemberFeignProxy extends MemberRest {

}
