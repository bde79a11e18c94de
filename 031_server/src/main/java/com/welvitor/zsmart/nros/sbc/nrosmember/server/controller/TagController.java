/*
 * Serves member-tag endpoints under /tag by implementing TagRest and forwarding each call to the
 * injected TagService. Single save and modify return the service's Long, and the batch save
 * returns no data. Members found by tag come back paged through PageResponse.of, while tags found
 * by member come back as a plain unpaged list.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.TagService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.TagDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.TagParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.TagQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.TagRest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/tag")
public class TagController implements TagRest {

    @Autowired
    private TagService tagService;

    @Override
    public ResponseMsg<Long> saveMemberTag(TagParams tagParams) {
        return ResponseMsg.buildSuccess(tagService.saveMemberTag(tagParams));
    }

    /**
     * The whole list goes to one service call and no per-item result comes back, so the response
     * says nothing about which entries were saved.
     */
    @Override
    public ResponseMsg saveMemberTagBatch(List<TagParams> tagParams) {
        tagService.saveMemberTagBatch(tagParams);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg<Long> modifyMemberTag(TagParams tagParams) {
        return ResponseMsg.buildSuccess(tagService.modifyMemberTag(tagParams));
    }

    @Override
    public ResponseMsg<List<MemberDTO>> findMemberByTag(TagQuery tagQuery) {
        return PageResponse.of(tagService.findMemberByTag(tagQuery));
    }

    @Override
    public ResponseMsg<List<TagDTO>> findTagByMember(TagQuery tagQuery) {
        return ResponseMsg.buildSuccess(tagService.findTagByMember(tagQuery));
    }
}
