/*
 * Persists recharge rules and queries them by key, by example, by amount and in pages. Keyed
 * writes and reads use the generated mapper. Searches use the hand-written mapper with the BO
 * converted to a DO as the filter. RechargeRuleConvertor turns every result into DTOs.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RechargeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.RechargeRuleConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.PageInfoHandler;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.RechargeRuleDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.RechargeRuleDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.RechargeRuleMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.RechargeRuleBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class RechargeRuleRepository implements BaseRepository {

    @Autowired
    private RechargeRuleDOMapper rechargeRuleDOMapper;

    @Autowired
    private RechargeRuleMapper rechargeRuleMapper;

    /**
     * Assigns a Snowflake id before the insert and returns it, overwriting any id on the BO.
     */
    public Long insertSelective(RechargeRuleBO bo) {
        RechargeRuleDO record = RechargeRuleConvertor.INSTANCE.boToDO(bo);
        record.setId(SnowflakeIdWorker.generateId());
        rechargeRuleDOMapper.insertSelective(record);
        return record.getId();
    }

    public RechargeRuleDTO selectByPrimaryKey(Long id) {
        RechargeRuleDO configDO = rechargeRuleDOMapper.selectByPrimaryKey(id);
        return RechargeRuleConvertor.INSTANCE.doToDTO(configDO);
    }

    /**
     * Returns the mapper's int result. The row to change is located only by the key the converted
     * BO carries.
     */
    public int updateByPrimaryKeySelective(RechargeRuleBO bo) {
        RechargeRuleDO record = RechargeRuleConvertor.INSTANCE.boToDO(bo);
        return rechargeRuleDOMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * The BO, converted to a DO, becomes the filter passed to selectByParams; the same query also
     * backs selectByParamsForPage.
     */
    public List<RechargeRuleDTO> selectByParams(RechargeRuleBO bo) {
        RechargeRuleDO record = RechargeRuleConvertor.INSTANCE.boToDO(bo);
        List<RechargeRuleDO> doList = rechargeRuleMapper.selectByParams(record);
        return RechargeRuleConvertor.INSTANCE.doListToDTO(doList);
    }

    /**
     * Delegates to the hand-written mapper with the amount as given and converts whatever row it
     * yields.
     */
    public RechargeRuleDTO selectMaxGiftByRechargeAmount(Long rechargeAmount) {
        RechargeRuleDO configDO = rechargeRuleMapper.selectMaxGiftByRechargeAmount(rechargeAmount);
        return RechargeRuleConvertor.INSTANCE.doToDTO(configDO);
    }

    public PageInfo<RechargeRuleDTO> selectByParamsForPage(RechargeRuleBO bo, int pageIndex, int pageSize) {
        RechargeRuleDO record = RechargeRuleConvertor.INSTANCE.boToDO(bo);
        // PageHelper.startPage binds paging to the current thread and applies it to the next
        // MyBatis query, so it must stay directly before selectByParams. For example, pageIndex 2
        // with pageSize 10 returns rows 11 to 20.
        PageHelper.startPage(pageIndex, pageSize);
        List<RechargeRuleDO> doList = rechargeRuleMapper.selectByParams(record);
        // PageInfo is built from the DO list the paged query returned, before conversion, so its
        // paging totals come from that query. PageInfoHandler.copy then pairs those totals with
        // the DTO list.
        PageInfo<RechargeRuleDO> pageInfo = new PageInfo<>(doList);
        List<RechargeRuleDTO> dtoList = RechargeRuleConvertor.INSTANCE.doListToDTO(doList);
        return PageInfoHandler.copy(pageInfo, dtoList);
    }
}
