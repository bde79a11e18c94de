/*
 * Admin endpoints under /member/privilege-card for privilege card templates and their records.
 * They save and modify templates, list and view them, list activation, return and combined
 * records, and list card instances. Each handler binds its input and returns the ResponseMsg of
 * the matching PrivilegeCardService method. No state is shared beyond that injected service.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.member.service.PrivilegeCardService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardInstQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardRecordQuery;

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
 *  前端控制器
 * </p>
 *
 */
@SessionController
@RequestMapping("/member/privilege-card")
@Api(value = "会员权益卡", tags = "会员权益卡")
public class PrivilegeCardController {

    /**
     * Injected by Spring and shared by all eight handlers.
     */
    @Autowired
    private PrivilegeCardService privilegeCardService;


    @PostMapping("/save")
    @ApiOperation(value = "新增模板")
    public ResponseMsg save(@RequestBody PrivilegeCardSaveParams param) {
        return privilegeCardService.save(param);
    }


    /**
     * Modification is served at /modify-card, not /modify as in the other controllers, and takes
     * its own PrivilegeCardModifyParams type.
     */
    @PostMapping("/modify-card")
    @ApiOperation(value = "修改模板")
    public ResponseMsg modifyCard(@RequestBody PrivilegeCardModifyParams param) {
        return privilegeCardService.modifyCard(param);
    }


    @PostMapping("/find-privilege-card-list")
    @ApiOperation(value = "查询模板列表")
    public ResponseMsg findPrivilegeCardList(@RequestBody PrivilegeCardQuery query) {
        return privilegeCardService.findPrivilegeCardList(query);
    }


    /**
     * privilegeCardId is a required query parameter, and its name is given explicitly in the
     * annotation.
     */
    @GetMapping("/find-privilege-card-detail")
    @ApiOperation(value = "查询模板详情")
    public ResponseMsg findPrivilegeCardDetail(@RequestParam("privilegeCardId") Long privilegeCardId) {
        return privilegeCardService.findPrivilegeCardDetail(privilegeCardId);
    }


    /**
     * The activation, return and combined record lists all take the same PrivilegeCardRecordQuery
     * type and differ only in which service method they call.
     */
    @PostMapping("/find-active-record-list")
    @ApiOperation(value = "查询开卡记录列表")
    public ResponseMsg findActiveRecordList(@RequestBody PrivilegeCardRecordQuery query) {
        return privilegeCardService.findActiveRecordList(query);
    }


    @PostMapping("/find-return-record-list")
    @ApiOperation(value = "查询退卡记录列表")
    public ResponseMsg findReturnRecordList(@RequestBody PrivilegeCardRecordQuery query) {
        return privilegeCardService.findReturnRecordList(query);
    }


    @PostMapping("/find-record-list")
    @ApiOperation(value = "查询开卡退卡记录列表")
    public ResponseMsg findRecordList(@RequestBody PrivilegeCardRecordQuery query) {
        return privilegeCardService.findRecordList(query);
    }

    /**
     * The path says find-inst-list, but the service method is findInstListForPage. The body is a
     * PrivilegeCardInstQuery rather than the card or record query types.
     */
    @PostMapping("/find-inst-list")
    @ApiOperation(value = "查询实例列表")
    public ResponseMsg findInstList(@RequestBody PrivilegeCardInstQuery query) {
        return privilegeCardService.findInstListForPage(query);
    }

}
