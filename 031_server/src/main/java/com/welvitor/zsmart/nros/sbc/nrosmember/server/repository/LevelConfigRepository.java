/*
 * Reads and writes member level configuration. Lookups by id or by category and level come back as
 * client DTOs, while the max, min and growth-based queries return plain level numbers straight
 * from the custom LevelConfigMapper. Writes convert business objects to data objects; inserts get
 * a fresh snowflake id and updates keep the id already on the object. Single-row writes go through
 * the generated LevelConfigDOMapper and batch deletes through the custom mapper.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberLevelConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteMemberLevelConfigParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.LevelConfigConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.LevelConfigDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.LevelConfigDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.LevelConfigMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.MemberLevelConfigBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class LevelConfigRepository implements BaseRepository {

    @Autowired
    private LevelConfigDOMapper levelConfigDOMapper;

    @Autowired
    private LevelConfigMapper levelConfigMapper;

    /**
     * 查询会员等级
     *
     * @return
     */
    public List<MemberLevelConfigDTO> findAll() {
        List<LevelConfigDO> levelConfigDOS = levelConfigMapper.findAll();
        return LevelConfigConvertor.INSTANCE.doListToDTO(levelConfigDOS);
    }

    /**
     * 查询会员等级配置
     *
     * @param id
     * @return
     */
    public MemberLevelConfigDTO findById(Long id) {
        LevelConfigDO levelConfigDO = levelConfigDOMapper.selectByPrimaryKey(id);
        // A row that exists but whose status is not the enabled state is treated like a missing
        // one, so callers get null for disabled configs as well as for unknown ids.
        if (levelConfigDO != null && StatusEnum.ENABLE.getState().equals(levelConfigDO.getStatus())) {
            return LevelConfigConvertor.INSTANCE.doToDTO(levelConfigDO);
        }
        return null;
    }

    /**
     * 根据ID更新记录
     *
     * @param levelConfigBO
     * @return
     */
    public Long updateByPrimaryKeySelective(MemberLevelConfigBO levelConfigBO) {
        LevelConfigDO levelConfigDO = LevelConfigConvertor.INSTANCE.boToDO(levelConfigBO);
        levelConfigDOMapper.updateByPrimaryKeySelective(levelConfigDO);
        // No new id is made here, so the business object must already carry the id of the row to
        // update; that same id is returned.
        return levelConfigDO.getId();
    }

    /**
     * 插入一条记录
     *
     * @param levelConfigBO
     * @return
     */
    public Long insertSelective(MemberLevelConfigBO levelConfigBO) {
        LevelConfigDO levelConfigDO = LevelConfigConvertor.INSTANCE.boToDO(levelConfigBO);
        levelConfigDO.setId(SnowflakeIdWorker.generateId());
        levelConfigDOMapper.insertSelective(levelConfigDO);
        return levelConfigDO.getId();
    }

    /**
     * 批量删除会员等级配置
     *
     * @param deleteMemberLevelConfigParam
     * @return
     */
    public Integer batchDeleteMemberLevelConfig(final DeleteMemberLevelConfigParam deleteMemberLevelConfigParam) {
        levelConfigMapper.deleteLevelConfigs(deleteMemberLevelConfigParam);
        // The count returned is the number of ids in the request, read from the parameter after
        // the delete runs, not a row count from the mapper; a request with three ids returns 3.
        return deleteMemberLevelConfigParam.getIds().size();
    }

    public Integer selectMaxMemberLevel(Long categoryId) {
        return levelConfigMapper.selectMaxMemberLevel(categoryId);
    }

    public Integer selectMinMemberLevel(Long categoryId) {
        return levelConfigMapper.selectMinMemberLevel(categoryId);
    }

    public MemberLevelConfigDTO selectByCategoryLevel(Long categoryId, Integer level) {
        LevelConfigDO levelConfigDO = levelConfigMapper.selectByCategoryLevel(categoryId, level);
        // Unlike findById, no null or status check is made here; the mapper's result goes straight
        // to the convertor.
        return LevelConfigConvertor.INSTANCE.doToDTO(levelConfigDO);
    }

    public Integer selectLevelByGrowth(Long categoryId, Integer growth) {
        return levelConfigMapper.selectLevelByGrowth(categoryId, growth);
    }

}
