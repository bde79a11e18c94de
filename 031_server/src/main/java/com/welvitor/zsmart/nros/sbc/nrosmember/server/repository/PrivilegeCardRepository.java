/*
 * Handles privilege card definitions. Creation and updates convert the BO and use the generated
 * mapper, which also serves the primary-key read. Filtered, product-code, batch-ID and paged reads
 * use the custom mapper. Every read returns DTOs through the convertor.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.PrivilegeCardConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.PageInfoHandler;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivilegeCardDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.PrivilegeCardDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.PrivilegeCardMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivilegeCardBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 权益卡-卡定义-卡档案 Repository
 *
 *
 */
@Repository
public class PrivilegeCardRepository implements BaseRepository {

    @Autowired
    private PrivilegeCardDOMapper privilegeCardDOMapper;

    @Autowired
    private PrivilegeCardMapper privilegeCardMapper;

    /**
     * Writes a fresh Snowflake ID onto the record, replacing any ID in the BO, before the
     * generated mapper inserts it; that ID is returned.
     */
    public Long insertSelective(PrivilegeCardBO bo) {
        PrivilegeCardDO record = PrivilegeCardConvertor.INSTANCE.boToDO(bo);
        record.setId(SnowflakeIdWorker.generateId());

        privilegeCardDOMapper.insertSelective(record);
        return record.getId();
    }

    /**
     * Reads the row by key with the generated mapper and converts the result to a DTO.
     */
    public PrivilegeCardDTO selectByPrimaryKey(Long id) {
        PrivilegeCardDO cardDO = privilegeCardDOMapper.selectByPrimaryKey(id);

        return PrivilegeCardConvertor.INSTANCE.doToDTO(cardDO);
    }

    /**
     * The BO must hold the ID of the card to change; the mapper's result is returned as it is.
     */
    public int updateByPrimaryKeySelective(PrivilegeCardBO bo){
        PrivilegeCardDO record = PrivilegeCardConvertor.INSTANCE.boToDO(bo);

        return  privilegeCardDOMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * The converted BO acts as the search criteria for the custom mapper.
     */
    public List<PrivilegeCardDTO> selectByParams(PrivilegeCardBO  bo) {
        PrivilegeCardDO record = PrivilegeCardConvertor.INSTANCE.boToDO(bo);

        List<PrivilegeCardDO> doList = privilegeCardMapper.selectByParams(record);
        return PrivilegeCardConvertor.INSTANCE.doListToDTO(doList);
    }

    public List<PrivilegeCardDTO> selectByProductCode(String productCode) {
        List<PrivilegeCardDO> doList = privilegeCardMapper.selectByProductCode(productCode);

        return PrivilegeCardConvertor.INSTANCE.doListToDTO(doList);
    }

    /**
     * Passes the ID list straight to the mapper; what it does with a null or empty list depends on
     * the mapper's query.
     */
    public List<PrivilegeCardDTO> selectByIdBatch(List<Long> ids) {
        List<PrivilegeCardDO> doList = privilegeCardMapper.selectByIdBatch(ids);

        return PrivilegeCardConvertor.INSTANCE.doListToDTO(doList);
    }

    /**
     * Same criteria as selectByParams, but returns a single page plus its totals.
     */
    public PageInfo<PrivilegeCardDTO> selectByParamsForPage(PrivilegeCardBO bo, int pageIndex, int pageSize) {
        PrivilegeCardDO record = PrivilegeCardConvertor.INSTANCE.boToDO(bo);

        // startPage takes effect on the next query on this thread, so it has to stay immediately
        // before the mapper call.
        PageHelper.startPage(pageIndex, pageSize);
        List<PrivilegeCardDO> doList = privilegeCardMapper.selectByParams(record);

        // Built from the unconverted list so the page info carries the totals; the DTOs are then
        // attached through PageInfoHandler.
        PageInfo<PrivilegeCardDO> pageInfo = new PageInfo<>(doList);

        List<PrivilegeCardDTO> dtoList = PrivilegeCardConvertor.INSTANCE.doListToDTO(doList);
        return PageInfoHandler.copy(pageInfo, dtoList);
    }
}
