/*
 * Reads and writes member rows, turning data objects into client DTOs for callers. Lookups by
 * phone, identity or mailbox run list queries on the custom MemberMapper and keep only the first
 * hit, or return null when nothing matches. List queries are paged through PageHelper. Saves
 * assign a new snowflake id, updates reuse the caller's id, and level changes are written through
 * a selective update on the generated MemberDOMapper.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.MemberQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.MemberConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.PageInfoHandler;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.MemberDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.MemberDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.MemberMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.MemberBO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class MemberRepository implements BaseRepository {

    @Autowired
    private MemberDOMapper memberDOMapper;

    @Autowired
    private MemberMapper memberMapper;

    /**
     * 会员保存
     *
     * @param memberBO
     * @return
     */
    public Long save(MemberBO memberBO) {
        MemberDO memberDO = MemberConvertor.INSTANCE.boToDO(memberBO);
        // The generated id overwrites whatever id the convertor copied from the business object,
        // and it is this new id that the method returns.
        memberDO.setId(SnowflakeIdWorker.generateId());
        memberDOMapper.insertSelective(memberDO);
        return memberDO.getId();
    }

    /**
     * 会员更新
     *
     * @param memberBO
     * @return
     */
    public Long updateByPrimaryKeySelective(MemberBO memberBO) {
        MemberDO memberDO = MemberConvertor.INSTANCE.boToDO(memberBO);
        memberDOMapper.updateByPrimaryKeySelective(memberDO);
        // The id is read from the business object rather than from the converted data object;
        // callers must set it, since it picks the row to update.
        return memberBO.getId();
    }

    /**
     * 根据手机号码查询会员信息
     *
     * @param phone
     * @return
     */
    public MemberDTO selectByPhone(String phone) {
        List<MemberDO> memberDOList = memberMapper.selectByPhone(phone);
        // Several rows may share a phone number; only the first in the order the query returns is
        // used.
        if (CollectionUtils.isEmpty(memberDOList)) {
            return null;
        }
        return MemberConvertor.INSTANCE.doToDTO(memberDOList.get(0));

    }

    /**
     * 根据手机号码查询会员ID
     *
     * @param phone
     * @return
     */
    public Long selectMemberIdByPhone(String phone) {
        List<Long> memberIds = memberMapper.selectMemberIdByPhone(phone);
        if (CollectionUtils.isEmpty(memberIds)) {
            return null;
        }
        return memberIds.get(0);

    }

    /**
     * 查询会员列表
     *
     * @param memberQuery
     * @return
     */
    public PageInfo<MemberDTO> selectMemberList(MemberQuery memberQuery) {
        // PageHelper applies the paging to the next query run on this thread, so startPage must
        // stay directly before selectMemberList; with its 1-based page numbers, index 2 and size
        // 10 select rows 11 to 20.
        PageHelper.startPage(memberQuery.getPageIndex(), memberQuery.getPageSize());
        List<MemberDO> memberDOList = memberMapper.selectMemberList(memberQuery);
        // Wrapping the raw DO list keeps the page's total and position figures, which
        // PageInfoHandler.copy pairs with the converted DTO list to build the returned page.
        PageInfo<MemberDO> memberDOPageInfo = new PageInfo<>(memberDOList);
        List<MemberDTO> memberDTOList = MemberConvertor.INSTANCE.doListToDTO(memberDOPageInfo.getList());
        return PageInfoHandler.copy(memberDOPageInfo, memberDTOList);
    }

    /**
     * 根据会员ID查询会员信息
     *
     * @param memberId
     * @return
     */
    public MemberDTO selectById(Long memberId) {
        MemberDO memberDO = memberMapper.selectById(memberId);
        return MemberConvertor.INSTANCE.doToDTO(memberDO);
    }

    /**
     * 根据会员ID查询会员ID
     *
     * @param memberId
     * @return
     */
    public Long selectMemberIdById(Long memberId) {
        return memberMapper.selectMemberIdById(memberId);
    }

    /**
     * 更新会员积分
     *
     * @param memberId
     * @param point
     */
    public void incrementUpdatePoint(Long memberId, Integer point) {
        memberMapper.incrementUpdatePoint(memberId, point);
    }

    /**
     * 更新会员成长值
     *
     * @param memberId
     * @param growth
     */
    public void incrementUpdateGrowth(Long memberId, Integer growth) {
        memberMapper.incrementUpdateGrowth(memberId, growth);
    }

    /**
     * 更新会员等级
     *
     * @param memberId
     * @param level
     */
    public void updateMemberLevel(Long memberId, Integer level) {
        // Only id and level are set on the new data object, so the selective update receives no
        // other member fields.
        MemberDO memberDO = new MemberDO();
        memberDO.setId(memberId);
        memberDO.setLevel(level);
        memberDOMapper.updateByPrimaryKeySelective(memberDO);
    }

    /**
     * 根据条件查询会员信息
     *
     * @param memberBO
     * @return
     */
    public MemberDTO selectByParams(MemberBO memberBO) {
        MemberDO memberDO = MemberConvertor.INSTANCE.boToDO(memberBO);
        List<MemberDO> memberDOList = memberMapper.selectByParams(memberDO);
        // As with the phone lookup, several matching members yield only the first, and an empty
        // result yields null.
        if (CollectionUtils.isEmpty(memberDOList)) {
            return null;
        }
        return MemberConvertor.INSTANCE.doToDTO(memberDOList.get(0));

    }

    /**
     * 根据身份证号查询会员ID
     *
     * @param identity
     * @return
     */
    public Long selectMemberIdByIdentity(String identity) {
        List<Long> memberIds = memberMapper.selectMemberIdByIdentity(identity);
        // Returns null when no member has this identity number, and the first id when several do.
        if (CollectionUtils.isEmpty(memberIds)) {
            return null;
        }
        return memberIds.get(0);
    }

    /**
     * 根据邮箱查询会员信息
     *
     * @param mailbox
     * @return
     */
    public MemberDTO selectByMailbox(String mailbox) {
        List<MemberDO> memberDOS = memberMapper.selectByMailbox(mailbox);
        if (CollectionUtils.isEmpty(memberDOS)) {
            return null;
        }
        return MemberConvertor.INSTANCE.doToDTO(memberDOS.get(0));
    }

    /**
     * 根据邮箱查询会员ID
     *
     * @param mailbox
     * @return
     */
    public Long selectMemberIdByMailbox(String mailbox) {
        List<Long> memberIds = memberMapper.selectMemberIdByMailbox(mailbox);
        if (CollectionUtils.isEmpty(memberIds)) {
            return null;
        }
        return memberIds.get(0);
    }

    /**
     * 根据会员ID批量查询
     *
     * @param memberIds
     * @return
     */
    public List<MemberDTO> selectByIdBatch(List<Long> memberIds) {
        List<MemberDO> memberDOList = memberMapper.selectByIdBatch(memberIds);
        return MemberConvertor.INSTANCE.doListToDTO(memberDOList);
    }

    /**
     * 查询有效的会员信息
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public List<MemberDTO> selectEffective(int pageIndex, int pageSize) {
        // Paging works as in selectMemberList, but only the current page's list is returned, so
        // the total gathered by PageInfo is dropped and callers cannot tell from the result how
        // many pages remain.
        PageHelper.startPage(pageIndex, pageSize);
        List<MemberDO> memberDOList = memberMapper.selectEffective();
        PageInfo<MemberDO> memberDOPageInfo = new PageInfo<>(memberDOList);
        return MemberConvertor.INSTANCE.doListToDTO(memberDOPageInfo.getList());
    }

    /**
     * 根据会员ID查询会员手机号
     *
     * @param memberId
     * @return
     */
    public String selectPhoneByMemberId(Long memberId) {
        return memberMapper.selectPhoneByMemberId(memberId);
    }

}
