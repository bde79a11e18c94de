/*
 * Declares level configuration access: a full listing, a batch delete by param object, and
 * per-category lookups of max and min level, a level's config, and the level matching a growth
 * value.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteMemberLevelConfigParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.LevelConfigDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface LevelConfigMapper {
	List<LevelConfigDO> findAll();

	void deleteLevelConfigs(DeleteMemberLevelConfigParam param);

	Integer selectMaxMemberLevel(Long categoryId);

	Integer selectMinMemberLevel(Long categoryId);

	LevelConfigDO selectByCategoryLevel(@Param("categoryId") Long categoryId, @Param("level") Integer level);

	Integer selectLevelByGrowth(@Param("categoryId") Long categoryId, @Param("growth") Integer growth);
}
