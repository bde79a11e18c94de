/*
 * Calls the trtmember service's growth endpoints through Feign, with every operation inherited
 * from GrowthRest and sent under the path prefix.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.GrowthRest;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "trtmember", path = "/nrosapi/member/v1/growth")
public interface GrowthFeignProxy extends GrowthRest {

}
