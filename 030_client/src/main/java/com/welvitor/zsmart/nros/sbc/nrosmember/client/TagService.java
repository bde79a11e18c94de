/*
 * Declares member-tag operations: saving one TagParams or a batch of them, modifying one, paging
 * the members that hold a tag, and listing a member's tags. Both queries take TagQuery, but
 * findMemberByTag returns a PageHelper PageInfo of MemberDTO, while findTagByMember returns a
 * plain list of TagDTO.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.TagDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.TagParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.TagQuery;

import java.util.List;

public interface TagService {

    /**
     * 保存单个会员标签
     * @param memberTagSaveParam
     * @return
     */
    Long saveMemberTag(TagParams memberTagSaveParam);
    /**
     * 批量保存会员标签
     *
     * @param memberTagSaveParamList
     */
    void saveMemberTagBatch(List<TagParams> memberTagSaveParamList);

    /**
     * 修改会员标签信息
     *
     * @param memberTagSaveParam
     */
    Long modifyMemberTag(TagParams memberTagSaveParam);


    /**
     * 查询拥有某标签的会员信息
     *
     * @param tagQuery
     * @return
     */
    PageInfo<MemberDTO> findMemberByTag(TagQuery tagQuery);

    /**
     * 查询某会员的标签信息
     *
     * @param tagQuery
     * @return
     */
    List<TagDTO> findTagByMember(TagQuery tagQuery);
}
