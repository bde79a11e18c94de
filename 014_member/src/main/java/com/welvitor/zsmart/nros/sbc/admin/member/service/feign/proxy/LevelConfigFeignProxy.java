/*
 * Calls the trtmember service's member level configuration endpoints through Feign, with every
 * operation inherited from LevelConfigRest under the path prefix.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.LevelConfigRest;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "trtmember", path = "/nrosapi/member/v1/member-level-config")
public interface LevelConfigFeignProxy extends LevelConfigRest {

}
