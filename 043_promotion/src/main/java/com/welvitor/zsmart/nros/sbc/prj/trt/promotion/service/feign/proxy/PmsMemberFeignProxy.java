/*
 * Declares an OpenFeign client for the member service registered as trtmember, which fetches a
 * member's details by phone number or by member id, each passed as a query parameter.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.service.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.MemberDTO;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The path attribute is prepended to every mapping, so getByPhone requests
 * /nrosapi/member/v1/member/get-by-phone; ApiOperation only documents the methods.
 */
@FeignClient(value = "trtmember", path = "/nrosapi/member/v1/member")
public interface PmsMemberFeignProxy {

	/**
	 * 根据电话查询会员详情
	 *
	 * @param phone
	 * @return
	 */
	@GetMapping("/get-by-phone")
	@ApiOperation(value = "根据电话查询详情")
	ResponseMsg<MemberDTO> getByPhone(@RequestParam("phone") String phone);

	/**
	 * 根据memberId查询会员详情
	 *
	 * @param memberId
	 * @return
	 */
	@GetMapping("/get-by-member-id")
	@ApiOperation(value = "根据memberId查询会员")
	ResponseMsg<MemberDTO> getByMemberId(@RequestParam("memberId") Long memberId);
}
