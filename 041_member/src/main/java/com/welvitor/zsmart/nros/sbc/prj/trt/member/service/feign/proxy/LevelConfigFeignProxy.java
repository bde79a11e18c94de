/*
 * OpenFeign turns the inherited LevelConfigRest mappings into HTTP calls to trtmember, each
 * prefixed by the member-level-config path.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.LevelConfigRest;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "trtmember",path = "/nrosapi/member/v1/member-level-config")
public interface LevelConfigFeignProxy extends LevelConfigRest {
}
