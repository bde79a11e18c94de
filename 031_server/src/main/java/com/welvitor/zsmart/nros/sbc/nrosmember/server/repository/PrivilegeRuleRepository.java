/*
 * Stores and loads four kinds of member rule settings (point privilege, growth privilege,
 * keep-level and level-change), all following the same pattern. Writes convert a BO to a DO
 * through the matching convertor's INSTANCE and pass it to a generated mapper. Reads turn DOs back
 * into DTOs. Each rule kind has two mappers: a hand-written one whose findAll supplies the current
 * rule, and a generated one for keyed insert, update and lookup. The four kinds share no state
 * with each other.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthPrivilegeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.KeepLevelRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.LevelChangeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointPrivilegeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.GrowthPrivilegeRuleConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.KeepLevelRuleConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.LevelChangeRuleConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.PointPrivilegeRuleConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.GrowthPrivilegeRuleDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.KeepLevelRuleDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.LevelChangeRuleDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PointPrivilegeRuleDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.GrowthPrivilegeRuleDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.KeepLevelRuleDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.LevelChangeRuleDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.PointPrivilegeRuleDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.GrowthPrivilegeRuleMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.KeepLevelRuleMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.LevelChangeRuleMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.PointPrivilegeRuleMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.GrowthPrivilegeRuleBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.KeepLevelRuleBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.LevelChangeRuleBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PointPrivilegeRuleBO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class PrivilegeRuleRepository implements BaseRepository {
    /**
     * The mc mappers are called only by the four find...Rule methods, through findAll. The
     * generator DO mappers serve the insert, update and by-id methods, so changing one path leaves
     * the other alone.
     */
    @Autowired
    private GrowthPrivilegeRuleMapper growthPrivilegeRuleMapper;

    @Autowired
    private GrowthPrivilegeRuleDOMapper growthPrivilegeRuleDOMapper;

    @Autowired
    private KeepLevelRuleMapper keepLevelRuleMapper;

    @Autowired
    private KeepLevelRuleDOMapper keepLevelRuleDOMapper;

    @Autowired
    private LevelChangeRuleMapper levelChangeRuleMapper;

    @Autowired
    private LevelChangeRuleDOMapper levelChangeRuleDOMapper;

    @Autowired
    private PointPrivilegeRuleMapper pointPrivilegeRuleMapper;

    @Autowired
    private PointPrivilegeRuleDOMapper pointPrivilegeRuleDOMapper;

    /**
     * Treats the rule as a single setting. It loads every row and converts only the first, so if
     * several rows exist, the one returned depends on the order findAll yields them. It returns
     * null when the list is null or empty, because CollectionUtils.isNotEmpty is false in both
     * cases.
     */
    public PointPrivilegeRuleDTO findPointPrivilegeRule() {
        List<PointPrivilegeRuleDO> pointPrivilegeRuleDOS = pointPrivilegeRuleMapper.findAll();

        if (CollectionUtils.isNotEmpty(pointPrivilegeRuleDOS)) {
            return PointPrivilegeRuleConvertor.INSTANCE.doToDTO(pointPrivilegeRuleDOS.get(0));
        }
        return null;
    }

    /**
     * Same first-row-or-null lookup as findPointPrivilegeRule, over growth privilege rows.
     */
    public GrowthPrivilegeRuleDTO findGrowthPrivilegeRule() {
        List<GrowthPrivilegeRuleDO> growthPrivilegeRuleDOS = growthPrivilegeRuleMapper.findAll();
        if (CollectionUtils.isNotEmpty(growthPrivilegeRuleDOS)) {
            return GrowthPrivilegeRuleConvertor.INSTANCE.doToDTO(growthPrivilegeRuleDOS.get(0));
        }
        return null;
    }

    /**
     * Same first-row-or-null lookup as findPointPrivilegeRule, over keep-level rows.
     */
    public KeepLevelRuleDTO findKeepLevelRule() {
        List<KeepLevelRuleDO> keepLevelRuleDOS = keepLevelRuleMapper.findAll();
        if (CollectionUtils.isNotEmpty(keepLevelRuleDOS)) {
            return KeepLevelRuleConvertor.INSTANCE.doToDTO(keepLevelRuleDOS.get(0));
        }
        return null;
    }

    /**
     * Same first-row-or-null lookup as findPointPrivilegeRule, over level-change rows.
     */
    public LevelChangeRuleDTO findLevelChangeRule() {
        List<LevelChangeRuleDO> levelChangeRuleDOS = levelChangeRuleMapper.findAll();
        if (CollectionUtils.isNotEmpty(levelChangeRuleDOS)) {
            return LevelChangeRuleConvertor.INSTANCE.doToDTO(levelChangeRuleDOS.get(0));
        }
        return null;
    }

    /**
     * Assigns a fresh Snowflake id after conversion, overwriting any id the BO carried, so
     * inserting the same BO twice yields two rows. The new id is not returned to the caller.
     */
    public void insertPointPrivilegeRule(PointPrivilegeRuleBO pointPrivilegeRuleBO) {
        PointPrivilegeRuleDO pointPrivilegeRuleDO = PointPrivilegeRuleConvertor.INSTANCE.boToDO(pointPrivilegeRuleBO);
        pointPrivilegeRuleDO.setId(SnowflakeIdWorker.generateId());

        pointPrivilegeRuleDOMapper.insertSelective(pointPrivilegeRuleDO);
    }

    /**
     * Sets no id, unlike the insert, so the BO must carry the id of an existing rule for the keyed
     * update to find its row.
     */
    public void updatePointPrivilegeRule(PointPrivilegeRuleBO pointPrivilegeRuleBO) {
        PointPrivilegeRuleDO pointPrivilegeRuleDO = PointPrivilegeRuleConvertor.INSTANCE.boToDO(pointPrivilegeRuleBO);

        pointPrivilegeRuleDOMapper.updateByPrimaryKeySelective(pointPrivilegeRuleDO);
    }

    /**
     * Looks up the row by key through the generated mapper and passes the result, found or not,
     * straight to the convertor.
     */
    public PointPrivilegeRuleDTO findPointPrivilegeRuleById(Long id) {
        PointPrivilegeRuleDO pointPrivilegeRuleDO = pointPrivilegeRuleDOMapper.selectByPrimaryKey(id);

        return PointPrivilegeRuleConvertor.INSTANCE.doToDTO(pointPrivilegeRuleDO);
    }

    /**
     * Same as insertPointPrivilegeRule: a fresh Snowflake id replaces any id on the BO and is not
     * returned.
     */
    public void insertGrowthPrivilegeRule(GrowthPrivilegeRuleBO growthPrivilegeRuleBO) {
        GrowthPrivilegeRuleDO growthPrivilegeRuleDO = GrowthPrivilegeRuleConvertor.INSTANCE.boToDO(growthPrivilegeRuleBO);
        growthPrivilegeRuleDO.setId(SnowflakeIdWorker.generateId());

        growthPrivilegeRuleDOMapper.insertSelective(growthPrivilegeRuleDO);
    }

    /**
     * As with updatePointPrivilegeRule, the BO must already carry the key of the row to change.
     */
    public void updateGrowthPrivilegeRule(GrowthPrivilegeRuleBO growthPrivilegeRuleBO) {
        GrowthPrivilegeRuleDO growthPrivilegeRuleDO = GrowthPrivilegeRuleConvertor.INSTANCE.boToDO(growthPrivilegeRuleBO);

        growthPrivilegeRuleDOMapper.updateByPrimaryKeySelective(growthPrivilegeRuleDO);
    }

    /**
     * Keyed lookup through the generated mapper; the result goes to the convertor unchecked.
     */
    public GrowthPrivilegeRuleDTO findGrowthPrivilegeRuleById(Long id) {
        GrowthPrivilegeRuleDO growthPrivilegeRuleDO = growthPrivilegeRuleDOMapper.selectByPrimaryKey(id);

        return GrowthPrivilegeRuleConvertor.INSTANCE.doToDTO(growthPrivilegeRuleDO);
    }

    /**
     * Same as insertPointPrivilegeRule: a fresh Snowflake id replaces any id on the BO and is not
     * returned.
     */
    public void insertLevelChangeRule(LevelChangeRuleBO levelChangeRuleBO) {
        LevelChangeRuleDO levelChangeRuleDO = LevelChangeRuleConvertor.INSTANCE.boToDO(levelChangeRuleBO);
        levelChangeRuleDO.setId(SnowflakeIdWorker.generateId());

        levelChangeRuleDOMapper.insertSelective(levelChangeRuleDO);
    }

    /**
     * As with updatePointPrivilegeRule, the BO must already carry the key of the row to change.
     */
    public void updateLevelChangeRule(LevelChangeRuleBO levelChangeRuleBO) {
        LevelChangeRuleDO levelChangeRuleDO = LevelChangeRuleConvertor.INSTANCE.boToDO(levelChangeRuleBO);

        levelChangeRuleDOMapper.updateByPrimaryKeySelective(levelChangeRuleDO);
    }

    /**
     * Keyed lookup through the generated mapper; the result goes to the convertor unchecked.
     */
    public LevelChangeRuleDTO findLevelChangeRuleById(Long id) {
        LevelChangeRuleDO levelChangeRuleDO = levelChangeRuleDOMapper.selectByPrimaryKey(id);

        return LevelChangeRuleConvertor.INSTANCE.doToDTO(levelChangeRuleDO);
    }

    /**
     * Same as insertPointPrivilegeRule: a fresh Snowflake id replaces any id on the BO and is not
     * returned.
     */
    public void insertKeepLevelRule(KeepLevelRuleBO keepLevelRuleBO) {
        KeepLevelRuleDO keepLevelRuleDO = KeepLevelRuleConvertor.INSTANCE.boToDO(keepLevelRuleBO);
        keepLevelRuleDO.setId(SnowflakeIdWorker.generateId());

        keepLevelRuleDOMapper.insertSelective(keepLevelRuleDO);
    }

    /**
     * As with updatePointPrivilegeRule, the BO must already carry the key of the row to change.
     */
    public void updateKeepLevelRule(KeepLevelRuleBO keepLevelRuleBO) {
        KeepLevelRuleDO keepLevelRuleDO = KeepLevelRuleConvertor.INSTANCE.boToDO(keepLevelRuleBO);

        keepLevelRuleDOMapper.updateByPrimaryKeySelective(keepLevelRuleDO);
    }

    /**
     * Keyed lookup through the generated mapper; the result goes to the convertor unchecked.
     */
    public KeepLevelRuleDTO findKeepLevelRuleById(Long id) {
        KeepLevelRuleDO keepLevelRuleDO = keepLevelRuleDOMapper.selectByPrimaryKey(id);

        return KeepLevelRuleConvertor.INSTANCE.doToDTO(keepLevelRuleDO);
    }
}
