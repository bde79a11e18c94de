/*
 * Admin member endpoints under /member cover list and detail queries, profile changes, area
 * hierarchy lookup, a lookup by one of several identifiers, and login-password reset and change.
 * Every handler delegates straight to MemberService and returns its ResponseMsg. The /member
 * prefix is shared with BalanceController's /member/balance, but the full paths differ, e.g.
 * /member/modify here versus /member/balance/modify.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.member.service.MemberService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ModifyLoginPasswordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ResetLoginPasswordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.MemberQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员基础表 前端控制器
 * </p>
 *
 */
@SessionController
@RequestMapping("/member")
@Api(value = "会员管理", tags = "会员管理")
public class MemberController {

    /**
     * The blank line between the annotation and the field does not detach it; Spring still injects
     * MemberService here.
     */
    @Autowired

    private MemberService memberService;

    @PostMapping("/query-member-list")
    @ApiOperation(value = "查询会员列表")
    public ResponseMsg queryMemberList(@RequestBody MemberQuery query) {
        return memberService.queryMemberList(query);
    }

    @GetMapping("/get-detail-by-id")
    @ApiOperation(value = "查询会员详情")
    public ResponseMsg getDetailById(@RequestParam("memberId")Long memberId) {
        return memberService.getDetailById(memberId);
    }

    @PostMapping("/modify")
    @ApiOperation(value = "会员修改")
    public ResponseMsg modify(@RequestBody MemberModifyParams param) {
        return memberService.modify(param);
    }


    @ApiOperation(value = "查询下级区域列表",notes = "查询下级区域列表（不传查询所有顶级区域）")
    @GetMapping("/area/parent")
    public ResponseMsg queryAreaList(Long parentId){
        return memberService.queryAreaList(parentId);
    }

    /**
     * All four keys are optional, so a request with none of them still reaches the service with
     * nulls for every missing key. Choosing among them is left to MemberService.get.
     */
    @GetMapping("/get")
    @ApiOperation(value = "会员详情查询")
    public ResponseMsg get(@RequestParam(required = false) String phone, @RequestParam(required = false) Long memberId,
                           @RequestParam(required = false) String identity, @RequestParam(required = false) String mailbox) {
        return memberService.get(phone, memberId, identity, mailbox);
    }

    @PostMapping("/reset-login-password")
    @ApiOperation("重置登陆密码")
    public ResponseMsg resetLoginPwd(@RequestBody ResetLoginPasswordParams param) {
        return memberService.resetLoginPassword(param);
    }

    @PostMapping("/modify-login-password")
    @ApiOperation("修改登陆密码")
    public ResponseMsg modifyLoginPwd(@RequestBody ModifyLoginPasswordParams param) {
        return memberService.modifyLoginPassword(param);
    }

}
