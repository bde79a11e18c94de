/*
 * Declares the HTTP contract for privilege cards, covering card templates (create, modify, paged
 * list, lookup by one id or by several), per-member card instances, open and return records,
 * purchase, refund, and coupons linked to a card. Writes and paged searches send JSON bodies, and
 * lookups by id send required query parameters. The interface declares no base path, so its paths
 * are relative to whatever prefix the serving side adds.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardCouponDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardInstDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardInstSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ReturnCardParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardInstQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardRecordQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(value = "权益卡管理" , tags = {"权益卡管理"})
public interface PrivilegeCardRest {

    // Creating and modifying a template use separate parameter types, so fields valid on save need
    // not be accepted on modify.
    @PostMapping("/save")
    @ApiOperation("新增模板")
    ResponseMsg save(@RequestBody PrivilegeCardSaveParams privilegeCardSaveParams);

    @PostMapping("/modify-card")
    @ApiOperation("修改模板")
    ResponseMsg modifyCard(@RequestBody PrivilegeCardModifyParams privilegeCardModifyParams);

    @PostMapping("/find-privilege-card-for-page")
    @ApiOperation("查询模板列表")
    ResponseMsg<List<PrivilegeCardDTO>> findPrivilegeCardForPage(@RequestBody PrivilegeCardQuery privilegeCardQuery);

    // privilegeCardId is required, so Spring rejects a request that omits it before the handler
    // runs.
    @GetMapping("/find-privilege-card-by-id")
    @ApiOperation("查询模板详情")
    ResponseMsg<PrivilegeCardDTO> findPrivilegeCardById(@RequestParam("privilegeCardId") Long privilegeCardId);

    @PostMapping("/find-record-for-page")
    @ApiOperation("分页查询开卡退卡记录列表")
    ResponseMsg<List<PrivilegeCardRecordDTO>> findRecordForPage(@RequestBody PrivilegeCardRecordQuery privilegeCardRecordQuery);

    @PostMapping("/find-inst-for-page")
    @ApiOperation("分页查询实例列表")
    ResponseMsg<List<PrivilegeCardInstDTO>> findInstForPage(@RequestBody PrivilegeCardInstQuery privilegeCardInstQuery);

    // Unlike the paged instance search above, this endpoint takes only a memberId query parameter
    // and returns that member's instances as a plain list.
    @GetMapping("/find-inst-list")
    @ApiOperation("查询会员权益卡实例列表")
    ResponseMsg<List<PrivilegeCardInstDTO>> findInstList(@RequestParam("memberId") Long memberId);

    // Spring binds the list from a comma-separated value or from repeated keys, for example
    // privilegeCardIdList=1,2,3 becomes [1, 2, 3].
    @GetMapping("/find-privilege-card-batch")
    @ApiOperation("批量查询权益卡模板信息")
    ResponseMsg<List<PrivilegeCardDTO>> findPrivilegeCardBatch(@RequestParam("privilegeCardIdList") List<Long> privilegeCardIdList);

    @PostMapping("/refund")
    @ApiOperation("退卡")
    ResponseMsg refund(@RequestBody ReturnCardParams returnCardParams);

    // Purchase is the only endpoint here whose payload is declared as a String.
    @PostMapping("/buy")
    @ApiOperation("购买")
    ResponseMsg<String> buy(@RequestBody PrivilegeCardInstSaveParams privilegeCardInstSaveParams);

    // The query key is privilegeCardId, taken from the annotation and not from the Java parameter
    // name, so renaming the parameter leaves the wire format unchanged; the path is camelCase,
    // unlike the other paths.
    @PostMapping("/findCoupon")
    @ApiOperation("根据权益卡号查询券")
    ResponseMsg<List<PrivilegeCardCouponDTO>> findCoupon(@RequestParam("privilegeCardId")  Long privilege_card_id);
}
