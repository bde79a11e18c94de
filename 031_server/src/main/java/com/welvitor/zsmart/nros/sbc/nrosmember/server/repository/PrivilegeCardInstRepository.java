/*
 * Manages card instances, the cards held by members. Writes convert the BO to a data object and
 * use the generated mapper, while every read uses the custom mapper. For filtered queries the BO
 * is turned into a data object whose fields serve as the filter. Results go back as DTOs, and the
 * paged variant wraps them with the page totals.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardInstDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.PrivilegeCardInstConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.PageInfoHandler;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivilegeCardInstDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.PrivilegeCardInstDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.PrivilegeCardInstMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivilegeCardInstBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 权益卡-卡实例 Repository
 *
 *
 */
@Repository
public class PrivilegeCardInstRepository implements BaseRepository {

    @Autowired
    private PrivilegeCardInstDOMapper privilegeCardInstDOMapper;

    @Autowired
    private PrivilegeCardInstMapper privilegeCardInstMapper;


    /**
     * A new Snowflake ID is always written onto the record before the insert, so an ID in the BO
     * is discarded and the caller receives the generated one.
     */
    public Long insertSelective(PrivilegeCardInstBO bo) {
        PrivilegeCardInstDO record = PrivilegeCardInstConvertor.INSTANCE.boToDO(bo);
        record.setId(SnowflakeIdWorker.generateId());

        privilegeCardInstDOMapper.insertSelective(record);
        return record.getId();
    }

    /**
     * Relies on the BO's ID to pick the row; the mapper's return value is passed back to the
     * caller.
     */
    public int updateByPrimaryKeySelective(PrivilegeCardInstBO bo) {
        PrivilegeCardInstDO record = PrivilegeCardInstConvertor.INSTANCE.boToDO(bo);

        return privilegeCardInstDOMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Looks a card up by its number alone; use the member-scoped variant below when the card must
     * also belong to a given member.
     */
    public PrivilegeCardInstDTO selectByCardNo(String cardNo) {
        PrivilegeCardInstDO instDO = privilegeCardInstMapper.selectByCardNo(cardNo);
        return PrivilegeCardInstConvertor.INSTANCE.doToDTO(instDO);
    }

    public PrivilegeCardInstDTO selectByMemberIdAndCardNo(Long memberId, String cardNo) {
        PrivilegeCardInstDO instDO = privilegeCardInstMapper.selectByMemberIdAndCardNo(memberId, cardNo);
        return PrivilegeCardInstConvertor.INSTANCE.doToDTO(instDO);
    }

    /**
     * The BO is converted so the custom mapper can use the data object's fields as query criteria.
     */
    public List<PrivilegeCardInstDTO> selectByParams(PrivilegeCardInstBO bo) {
        PrivilegeCardInstDO record = PrivilegeCardInstConvertor.INSTANCE.boToDO(bo);

        List<PrivilegeCardInstDO> instDOList = privilegeCardInstMapper.selectByParams(record);

        return PrivilegeCardInstConvertor.INSTANCE.doListToDTO(instDOList);
    }

    /**
     * Returns one page of the same query as selectByParams, with the paging totals carried over to
     * the DTO page.
     */
    public PageInfo<PrivilegeCardInstDTO> selectByParamsForPage(PrivilegeCardInstBO bo, int pageIndex, int pageSize) {
        PrivilegeCardInstDO record = PrivilegeCardInstConvertor.INSTANCE.boToDO(bo);

        // PageHelper keeps the page request per thread and applies it to the next query run on
        // that thread, so the mapper call must follow directly; any query placed between them
        // would be paged instead.
        PageHelper.startPage(pageIndex, pageSize);
        List<PrivilegeCardInstDO> doList = privilegeCardInstMapper.selectByParams(record);

        // The page info is built from the raw data-object list, which carries the totals set up by
        // PageHelper; the converted DTO list is a plain list without them.
        PageInfo<PrivilegeCardInstDO> pageInfo = new PageInfo<>(doList);

        // The DTOs are converted from the same list, and PageInfoHandler pairs them with the page
        // totals taken from pageInfo.
        List<PrivilegeCardInstDTO> dtoList = PrivilegeCardInstConvertor.INSTANCE.doListToDTO(doList);
        return PageInfoHandler.copy(pageInfo, dtoList);
    }
}
