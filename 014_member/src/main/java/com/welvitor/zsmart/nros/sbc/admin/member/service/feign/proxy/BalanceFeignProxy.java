/*
 * Calls the trtmember service's balance endpoints through Feign, with every operation inherited
 * from BalanceRest and sent under the path prefix.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.BalanceRest;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "trtmember", path = "/nrosapi/member/v1/member/balance")
public interface BalanceFeignProxy extends BalanceRest {

}
