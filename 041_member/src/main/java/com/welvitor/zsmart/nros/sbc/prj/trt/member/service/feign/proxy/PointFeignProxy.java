/*
 * OpenFeign turns the inherited PointRest mappings into HTTP calls to trtmember, each prefixed by
 * the point path.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.PointRest;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "trtmember",path = "/nrosapi/member/v1/point")
public interface PointFeignProxy extends PointRest {
}
