/*
 * Manages member-tag links through TagDomain and joins them with member and tag-configuration
 * data. findMemberByTag turns matching tag rows into member ids and pages those members through
 * MemberServiceImpl. findTagByMember attaches each tag's configuration through
 * TagConfigServiceImpl. The save and modify methods are transactional and delegate straight to the
 * domain.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.core.service.BaseService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.TagService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.TagDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.TagParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.MemberQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.TagQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.TagDomain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TagServiceImpl implements TagService, BaseService {

    @Autowired
    private TagDomain tagDomain;
    @Autowired
    private MemberServiceImpl memberService;
    @Autowired
    private TagConfigServiceImpl tagConfigService;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long saveMemberTag(TagParams params) {
        return tagDomain.saveMemberTag(params);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void saveMemberTagBatch(List<TagParams> list) {
        tagDomain.saveMemberTagBatch(list);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long modifyMemberTag(TagParams params) {
        return tagDomain.modifyMemberTag(params);
    }

    @Override
    public PageInfo<MemberDTO> findMemberByTag(TagQuery query) {
        // tagId is required. Every matching tag row is read first, and the query's page index and
        // size are applied only to the member lookup. A null or empty tag result leaves memberIds
        // empty.
        NrosPreconditions.notNull(query.getTagId(), "NROS-SBC-MEMBER-0000", "tagId");
        List<TagDTO> dtoList = tagDomain.findTagByParam(query);
        List<Long> memberIds = new ArrayList<>();
        if (null != dtoList && dtoList.size() > 0) {
            for (TagDTO dto : dtoList) {
                memberIds.add(dto.getMemberId());
            }
        }
        MemberQuery memberQy = new MemberQuery();
        memberQy.setIds(memberIds);
        memberQy.setPageIndex(query.getPageIndex());
        memberQy.setPageSize(query.getPageSize());
        // With no member ids, an empty page is returned and the member service is not called.
        return CollectionUtils.isNotEmpty(memberIds) ? memberService.queryMemberList(memberQy)
                : new PageInfo<>(Collections.emptyList());
    }

    @Override
    public List<TagDTO> findTagByMember(TagQuery query) {
        // memberId is required. Each returned TagDTO gets its configuration through one detail
        // lookup per tag, so 5 tags cost 5 extra lookups. A null result from the domain is
        // returned as null.
        NrosPreconditions.notNull(query.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        List<TagDTO> dtoList = tagDomain.findTagByParam(query);
        if (null != dtoList && dtoList.size() > 0) {
            for (TagDTO dto : dtoList) {
                dto.setTagConfigDTO(tagConfigService.findTagConfigDetail(dto.getTagId()));
            }
        }
        return dtoList;
    }
}
