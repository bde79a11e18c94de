/*
 * Exposes a GET endpoint, /base/teststart/serviceAvailable, that always answers with the plain
 * string success so callers can check that the service is up.
 */
package com.welvitor.zsmart.nros.base.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/base/teststart")
@RestController
public class TestStartController {

	/**
	 * 是否服务可用
	 */
	@RequestMapping(value = "/serviceAvailable", method = {  RequestMethod.GET })
	public String isServiceAvailable() {
		return "success";
	}
}
