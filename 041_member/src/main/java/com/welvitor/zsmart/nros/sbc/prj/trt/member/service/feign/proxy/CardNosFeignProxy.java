/*
 * OpenFeign turns the inherited CardNosRest mappings into HTTP calls to trtmember, each prefixed
 * by the card-nos path.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.CardNosRest;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "trtmember",path = "/nrosapi/member/v1/member/card-nos")
public interface CardNosFeignProxy extends CardNosRest {
}
