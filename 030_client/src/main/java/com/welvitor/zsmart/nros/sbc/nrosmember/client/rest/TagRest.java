/*
 * Declares the HTTP contract for tags attached to members: saving one or many, modifying, and
 * looking up in both directions. Both lookups take the same TagQuery body. The interface declares
 * no base path.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.TagDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.TagParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.TagQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(value = "会员标签管理",tags = {"会员标签管理"})
public interface TagRest {
    @PostMapping("/save-tag")
    @ApiOperation("保存会员标签")
    ResponseMsg<Long> saveMemberTag(@RequestBody TagParams tagParams);

    // The batch save takes a JSON array of the same TagParams as the single save but returns an
    // untyped ResponseMsg, whereas the single save returns a Long.
    @PostMapping("/save-tag-batch")
    @ApiOperation("批量保存会员标签")
    ResponseMsg saveMemberTagBatch(@RequestBody List<TagParams> tagParams);

    @PostMapping("/modify-tag")
    @ApiOperation("修改会员标签")
    ResponseMsg<Long> modifyMemberTag(@RequestBody TagParams tagParams);

    // One TagQuery type drives both lookups; the path alone decides whether members or tags come
    // back.
    @PostMapping("/find-member-by-tag")
    @ApiOperation("根据标签查询会员")
    ResponseMsg<List<MemberDTO>> findMemberByTag(@RequestBody TagQuery tagQuery);

    @PostMapping("/find-tag-by-member")
    @ApiOperation("根据会员查询标签")
    ResponseMsg<List<TagDTO>> findTagByMember(@RequestBody TagQuery tagQuery);
}
