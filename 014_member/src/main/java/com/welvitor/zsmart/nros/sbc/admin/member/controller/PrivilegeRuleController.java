/*
 * Admin endpoints under /privilege-rule to save and read member privilege rules, each delegating
 * to PrivilegeRuleService and returning its ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.member.model.param.PrivilegeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.admin.member.service.PrivilegeRuleService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>
 *  前端控制器
 * </p>
 *
 */
@SessionController
@RequestMapping("/privilege-rule")
@Api(value = "会员权益管理", tags = "会员权益管理")
public class PrivilegeRuleController {

    @Autowired
    private PrivilegeRuleService privilegeRuleService;

    /**
     * Unlike the save endpoints of the other controllers, this body type, PrivilegeRuleAddParams,
     * comes from this admin module's own model package rather than the member client package.
     */
    @PostMapping("/save")
    @ApiOperation(value = "保存会员权益信息")
    public ResponseMsg save(@RequestBody PrivilegeRuleAddParams params) {
        return privilegeRuleService.save(params);
    }

    /**
     * find takes no parameters at all, so the service decides which rule data to return.
     */
    @GetMapping("/find")
    @ApiOperation(value = "查询会员权益信息")
    public ResponseMsg find() {
        return privilegeRuleService.find();
    }

}
