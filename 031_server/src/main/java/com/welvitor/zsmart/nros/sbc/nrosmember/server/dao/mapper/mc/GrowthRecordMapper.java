package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.GrowthRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.GrowthRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.MemberEffectiveGrowthBO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface GrowthRecordMapper {
	/**
	 * 查询有效成长值
	 *
	 * @param memberIds
	 * @return
	 */
	List<MemberEffectiveGrowthBO> batchSelectEffectiveGrowth(@Param("memberIds") List<Long> memberIds);

	/**
	 * 查询成长值信息
	 *
	 * @param memberId
	 * @param bizOrder
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	List<GrowthRecordDO> selectByParams(@Param("memberId") Long memberId, @Param("bizOrder") String bizOrder,
			@Param("startTime") Date startTime, @Param("endTime") Date endTime);

	/**
	 * 查询日常任务成长值
	 *
	 * @param memberId
	 * @param deadline
	 * @return
	 */
	List<GrowthRecordDO> selectGrowthDataForDailyJob(@Param("memberId") Long memberId, @Param("deadline") Date deadline);

	/**
	 * 查询关联成长变更记录
	 * @param memberId
	 * @param bizOrder
	 * @param growthType
	 * @return
	 */
	List<GrowthRecordDO> selectByMemberOrderType(@Param("memberId") Long memberId, @Param("bizOrder") String bizOrder,
			@Param("growthType") GrowthRecordTypeEnum growthType);
}
