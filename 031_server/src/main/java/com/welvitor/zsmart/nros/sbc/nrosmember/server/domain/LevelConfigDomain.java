/*
 * Maintains member level configurations per category and maps growth values to levels.
 * saveMemberLevelConfig validates a create-or-update request, normalizes the privilege flag and
 * the text fields, checks that the level name is unique across all configs and that the growth
 * range fits between the neighbouring level numbers in the same category, then inserts or updates.
 * selectLevelByGrowth clamps growth to the lowest and highest configured levels before asking the
 * repository. The other methods mostly delegate to LevelConfigRepository, adding defaults for
 * missing results.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.core.domain.BaseDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberLevelConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteMemberLevelConfigParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.SaveLevelConfigParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.LevelConfigConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums.CanUsePrivilegeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.MemberLevelConfigBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.LevelConfigRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * domain of level configuration.
 */
@Component
public class LevelConfigDomain implements BaseDomain {

    @Autowired
    private LevelConfigRepository levelRepository;

    /**
     * Find Member Levels.
     *
     * @return list of member level.
     */
    public List<MemberLevelConfigDTO> findAll() {
        return levelRepository.findAll();
    }

    /**
     * domain of save level configuration.
     *
     * @param param param of save level configuration.
     * @return id of MemberLevelConfigBO.
     */
    public Long saveMemberLevelConfig(SaveLevelConfigParam param) {
        // Every required field fails with code 0000 plus the field name; the text fields must also
        // contain non-whitespace text.
        NrosPreconditions.notNull(param, "NROS-SBC-MEMBER-0000", "param");
        NrosPreconditions.hasText(param.getLevelName(), "NROS-SBC-MEMBER-0000", "levelName");
        NrosPreconditions.notNull(param.getLevel(), "NROS-SBC-MEMBER-0000", "level");
        NrosPreconditions.notNull(param.getMinGrowth(), "NROS-SBC-MEMBER-0000", "minGrowth");
        NrosPreconditions
                .notNull(param.getLevelGrowthAward(), "NROS-SBC-MEMBER-0000", "levelGrowthAward");
        NrosPreconditions
                .notNull(param.getLevelPointAward(), "NROS-SBC-MEMBER-0000", "levelPointAward");
        NrosPreconditions
                .notNull(param.getLevelDiscount(), "NROS-SBC-MEMBER-0000", "levelDiscount");
        NrosPreconditions.notNull(param.getPointDeductibleScale(), "NROS-SBC-MEMBER-0000",
                "pointDeductibleScale");
        NrosPreconditions
                .notNull(param.getMaxPointDeductible(), "NROS-SBC-MEMBER-0000", "maxPointDeductible");
        NrosPreconditions
                .notNull(param.getPointAmountConvert(), "NROS-SBC-MEMBER-0000", "pointAmountConvert");
        NrosPreconditions.hasText(param.getGrowthPrivilegeDescription(), "NROS-SBC-MEMBER-0000",
                "growthPrivilegeDescription");
        NrosPreconditions.hasText(param.getPointPrivilegeDescription(), "NROS-SBC-MEMBER-0000",
                "pointPrivilegeDescription");
        //copy object
        MemberLevelConfigBO levelConfigBO = LevelConfigConvertor.INSTANCE.paramToBO(param);
        // Only an explicit FALSE value, compared ignoring case, disables privileges. Null or any
        // other text becomes TRUE, so the stored flag is always one of the two states.
        if (CanUsePrivilegeEnum.FALSE.getState().equalsIgnoreCase(param.getCanUsePrivileges())) {
            levelConfigBO.setCanUsePrivileges(CanUsePrivilegeEnum.FALSE.getState());
        } else {
            levelConfigBO.setCanUsePrivileges(CanUsePrivilegeEnum.TRUE.getState());
        }
        //trim the whitespace in the String
        if (StringUtils.isNotEmpty(levelConfigBO.getLevelName())) {
            // Trimming happens before the name uniqueness check, so " Gold " clashes with an
            // existing "Gold".
            levelConfigBO.setLevelName(levelConfigBO.getLevelName().trim());
        }
        if (StringUtils.isNotEmpty(levelConfigBO.getGrowthPrivilegeDescription())) {
            levelConfigBO.setGrowthPrivilegeDescription(levelConfigBO.getGrowthPrivilegeDescription().trim());
        }
        if (StringUtils.isNotEmpty(levelConfigBO.getPointPrivilegeDescription())) {
            levelConfigBO.setPointPrivilegeDescription(levelConfigBO.getPointPrivilegeDescription().trim());
        }

        /* Check levelName */
        List<MemberLevelConfigDTO> levelConfigDTOs = levelRepository.findAll();
        // findAll takes no category, so names must be unique across every category, not just this
        // one.
        for (MemberLevelConfigDTO dto : levelConfigDTOs) {
            //if update operation, the levelName will apply to itself so that remove it from checking
            if (levelConfigBO.getId() != null && dto.getId().longValue() == levelConfigBO.getId().longValue()
                    && levelConfigBO.getLevelName().equals(dto.getLevelName())) {
                // A record being updated may keep its own name; any other config with the same
                // name rejects the save with 1024.
                continue;
            }
            NrosPreconditions
                    .notTrue(levelConfigBO.getLevelName().equals(dto.getLevelName()), "NROS-SBC-MEMBER-1024",
                            dto.getLevelName());
        }

        /* Check min and max growth */
        MemberLevelConfigDTO lastDTO = levelRepository
                .selectByCategoryLevel(levelConfigBO.getCategoryId(), levelConfigBO.getLevel() - 1);
        // The neighbours are the level numbers one below and one above in the same category.
        // minGrowth must be strictly above the lower level's maxGrowth and maxGrowth strictly
        // below the upper level's minGrowth. For example, with level 1 max 999 and level 3 min
        // 3000, level 2 accepts 1000–2999 but rejects min 999.
        MemberLevelConfigDTO nextDTO = levelRepository
                .selectByCategoryLevel(levelConfigBO.getCategoryId(), levelConfigBO.getLevel() + 1);
        if (lastDTO != null) {
            NrosPreconditions.isTrue(levelConfigBO.getMinGrowth().intValue() > lastDTO.getMaxGrowth().intValue(),
                    "NROS-SBC-MEMBER-1026", levelConfigBO.getLevelName());
        }
        if (nextDTO != null) {
            NrosPreconditions.isTrue(levelConfigBO.getMaxGrowth().intValue() < nextDTO.getMinGrowth().intValue(),
                    "NROS-SBC-MEMBER-1026", levelConfigBO.getLevelName());
        }

        //check exist the member level, and save it.
        if (levelConfigBO.getId() == null) {
            //check exist the member level
            MemberLevelConfigDTO memberLevelConfigDTO = levelRepository
                    .selectByCategoryLevel(levelConfigBO.getCategoryId(), levelConfigBO.getLevel());
            // On create, the category must not already hold this level number, and new configs
            // start with status ENABLE.
            NrosPreconditions.isNull(memberLevelConfigDTO, "NROS-SBC-MEMBER-1024");
            levelConfigBO.setStatus(StatusEnum.ENABLE.getState());
            return levelRepository.insertSelective(levelConfigBO);
        } else {
            MemberLevelConfigDTO levelConfigDTO = levelRepository.findById(param.getId());
            // On update, the record must exist (1007), and another config with the same category
            // and level but a different id rejects the save.
            NrosPreconditions.notNull(levelConfigDTO, "NROS-SBC-MEMBER-1007");
            // Each category may hold only one config per level number, apart from this record itself.
            MemberLevelConfigDTO sameLevelDTO = levelRepository
                    .selectByCategoryLevel(levelConfigBO.getCategoryId(), levelConfigBO.getLevel());
            NrosPreconditions.notTrue(sameLevelDTO != null && !levelConfigBO.getId().equals(sameLevelDTO.getId()),
                    "NROS-SBC-MEMBER-1024", levelConfigBO.getLevelName());
            // update bo
            return levelRepository.updateByPrimaryKeySelective(levelConfigBO);
        }
    }

    /**
     * find member level using id.
     * 
     * @param id member level id.
     * @return MemberLevelConfigDTO.
     */
    public MemberLevelConfigDTO findById(Long id) {
        return levelRepository.findById(id);
    }

    /**
     * Domain of batch delete member level configuration.
     *
     * @param param param of delete member level configuration.
     */
    public Integer deleteMemberLevelConfig(DeleteMemberLevelConfigParam param) {
        // A null param or an empty id list returns 0 without touching the repository.
        if (param != null && !CollectionUtils.isEmpty(param.getIds())) {
            return levelRepository.batchDeleteMemberLevelConfig(param);
        }
        return 0;
    }

    /**
     * select the max member level.
     * 
     * @param categoryId category id.
     * @return max member level.
     */
    public Integer selectMaxMemberLevel(Long categoryId) {
        Integer maxLevel = levelRepository.selectMaxMemberLevel(categoryId);
        // 0 stands for "no level configured" in the category.
        return (maxLevel != null) ? maxLevel : 0;
    }

    public Integer selectMinMemberLevel(Long categoryId) {
        // 未配置等级时，最低等级默认为1
        Integer minLevel = levelRepository.selectMinMemberLevel(categoryId);
        return (minLevel != null) ? minLevel : 1;
    }

    /**
     * Growth that is null or negative is reported through ExceptionHandler with 1006. The min and
     * max here come from the helpers above, which substitute 1 and 0 when nothing is configured.
     */
    public Integer selectLevelByGrowth(Long categoryId, Integer growth) {
        Integer minLevel = this.selectMinMemberLevel(categoryId);
        Integer maxLevel = this.selectMaxMemberLevel(categoryId);

        if (minLevel == null || maxLevel == null) {
            ExceptionHandler.publish("NROS-SBC-MEMBER-1005");
        }

        if (growth == null || growth < 0) {
            ExceptionHandler.publish("NROS-SBC-MEMBER-1006");
        }

        // Growth below the lowest level's minGrowth maps to the lowest level, and growth above the
        // highest level's maxGrowth maps to the highest level. For example, with levels 1–3, level
        // 1 min 100 and level 3 max 5000, growth 50 gives 1 and 8000 gives 3, while 2000 is
        // resolved by the repository. With no levels, both configs are null and the repository
        // decides.
        MemberLevelConfigDTO minLevelConfig = this.selectByCategoryLevel(categoryId, minLevel);
        MemberLevelConfigDTO maxLevelConfig = this.selectByCategoryLevel(categoryId, maxLevel);

        // 规则：未达到最低等级，按照最低等级计算
        if (minLevelConfig != null && growth.intValue() < minLevelConfig.getMinGrowth().intValue()) {
            return minLevel;
        }

        // 规则：超过最高等级，按照最高等级计算
        if (maxLevelConfig != null && growth.intValue() > maxLevelConfig.getMaxGrowth().intValue()) {
            return maxLevel;
        }

        return levelRepository.selectLevelByGrowth(categoryId, growth);
    }

    public MemberLevelConfigDTO selectByCategoryLevel(Long categoryId, Integer level) {
        // Also used by selectLevelByGrowth to fetch the configs at the lowest and highest level
        // numbers.
        return levelRepository.selectByCategoryLevel(categoryId, level);
    }
}
