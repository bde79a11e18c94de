/*
 * Calls the trtmember service's point endpoints through Feign, with every operation inherited from
 * PointRest and sent under the path prefix.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.PointRest;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "trtmember", path = "/nrosapi/member/v1/point")
public interface PointFeignProxy extends PointRest {

}
