/*
 * Calls the trtmember service's member category endpoints through Feign, with every operation
 * inherited from MemberCategoryRest under the path prefix.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.MemberCategoryRest;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "trtmember", path = "/nrosapi/member/v1/member-category")
public interface MemberCategoryFeignProxy extends MemberCategoryRest {

}
