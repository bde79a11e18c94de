/*
 * OpenFeign turns the inherited BalanceRest mappings into HTTP calls to trtmember, each prefixed
 * by the balance path.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.BalanceRest;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "trtmember", path = "/nrosapi/member/v1/member/balance")
public interface BalanceFeignProxy extends BalanceRest {
}
