/*
 * Attaches tags to members and looks them up. A single or batch save first checks that the member
 * and the tag config both exist, then uses checkSameSign to refuse a tag the member already has,
 * and only then inserts with ENABLE as the default status. checkSameSign depends on findTagByParam
 * to load the member's current tags. Modify and delete write straight to the repository without
 * these existence checks.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain;

import com.welvitor.zsmart.nros.core.domain.BaseDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.TagConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.TagDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.TagParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.TagQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.TagConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums.NrosStatusEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.TagBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.MemberRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.TagConfigRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.TagRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TagDomain implements BaseDomain {

    @Autowired
    private TagRepository tagRepository;

    @Autowired
    private MemberRepository memberRepository;

    @Autowired
    private TagConfigRepository tagConfigRepository;

    public Long saveMemberTag(TagParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getMemberId(), "NROS-SBC-MEMBER-0000", "memberId");
        NrosPreconditions.notNull(params.getTagId(), "NROS-SBC-MEMBER-0000", "tagId");
        // The existence checks run before the duplicate check, so an unknown member or tag is
        // reported with its own error code rather than with 2017.
        checkMemberAndSign(params);
        boolean flag = checkSameSign(params.getMemberId(), params.getTagId());
        // flag is true only when the member does not already have this tag; otherwise error 2017
        // is raised.
        NrosPreconditions.isTrue(flag, "NROS-SBC-MEMBER-2017");
        TagBO configBO = TagConvertor.INSTANCE.paramToBO(params);
        if (configBO.getStatus() == null) {
            configBO.setStatus(NrosStatusEnum.ENABLE.getStatus());
        }
        return tagRepository.insertSelective(configBO);
    }

    public void saveMemberTagBatch(List<TagParams> params) {
        NrosPreconditions.notEmpty(params, "NROS-SBC-MEMBER-0000", "paramses");
        // Every param is checked before any insert, so one bad entry stops the whole batch before
        // anything is written. The checks look only at stored tags, so two identical entries in
        // the same batch are not caught.
        for (TagParams param : params) {
            checkMemberAndSign(param);
            NrosPreconditions.isTrue(checkSameSign(param.getMemberId(), param.getTagId()), "NROS-SBC-MEMBER-2017");
        }
        // This repeats the existence check on the converted list, even though notEmpty has already
        // run above.
        List<TagBO> list = TagConvertor.INSTANCE.paramListToBO(params);
        if (null != list && list.size() > 0) {
            for (TagBO bo : list) {
                if (bo.getStatus() == null) {
                    bo.setStatus(NrosStatusEnum.ENABLE.getStatus());
                }
                tagRepository.insertSelective(bo);
            }
        }
    }

    /**
     * No member or tag existence check is made here, unlike saveMemberTag.
     */
    public Long modifyMemberTag(TagParams params) {
        NrosPreconditions.notNull(params, "NROS-SBC-MEMBER-0000", "params");
        NrosPreconditions.notNull(params.getId(), "NROS-SBC-MEMBER-0000", "id");
        TagBO configBO = TagConvertor.INSTANCE.paramToBO(params);
        return tagRepository.updateByPrimaryKeySelective(configBO);
    }

    public List<TagDTO> findTagByParam(TagQuery query) {
        NrosPreconditions.notNull(query, "NROS-SBC-MEMBER-0000", "query");
        TagBO configBO = TagConvertor.INSTANCE.queryToBO(query);
        return tagRepository.findTagByParam(configBO);
    }

    /**
     * This deletes by tag config id, which can affect the rows of every member holding that tag.
     */
    public void deleteByTagId(Long tagId) {
        tagRepository.deleteByTagId(tagId);
    }

    /**
     * Loads all of the member's tags and returns false as soon as one matches tagId; for example,
     * a member holding tags 3 and 7 gives false for tag 7 and true for tag 5.
     */
    private boolean checkSameSign(Long memberId, Long tagId) {
        boolean flag = true;
        TagQuery query = new TagQuery();
        query.setMemberId(memberId);
        List<TagDTO> tagDTOs = findTagByParam(query);
        for (TagDTO dto : tagDTOs) {
            if (dto.getTagId().intValue() == tagId.intValue()) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    private void checkMemberAndSign(TagParams params) {
        // The member must exist (error 0002) and the tag config must exist (error 2024).
        MemberDTO memberDTO = memberRepository.selectById(params.getMemberId());
        NrosPreconditions.notNull(memberDTO, "NROS-SBC-MEMBER-0002");
        TagConfigDTO tagConfigDTO = tagConfigRepository.selectByPrimaryKey(params.getTagId());
        NrosPreconditions.notNull(tagConfigDTO, "NROS-SBC-MEMBER-2024");
    }
}
