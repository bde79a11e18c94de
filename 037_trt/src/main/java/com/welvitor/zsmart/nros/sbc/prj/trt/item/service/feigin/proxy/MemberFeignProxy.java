/*
 * Declares a Feign client with one call to the "trtmember" service. It fetches a member level
 * configuration by categoryId and level, which are sent as query values on a GET.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberLevelConfigDTO;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "trtmember")
public interface MemberFeignProxy {


  /**
   * For example, categoryId=10 and level=2 become GET
   * /nrosapi/member/v1/member-level-config/find-by-level?categoryId=10&level=2.
   */
  @GetMapping(value = "/nrosapi/member/v1/member-level-config/find-by-level")
  @ApiOperation(value = "根据会员等级会员等级详情查询")
  ResponseMsg<MemberLevelConfigDTO> findByLevel(@RequestParam("categoryId")Long categoryId,@RequestParam("level")Integer level);
}
